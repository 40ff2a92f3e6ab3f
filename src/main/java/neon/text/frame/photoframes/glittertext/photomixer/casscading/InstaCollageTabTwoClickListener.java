/*
 * Switches the collage text editor to its shadow panel. It highlights the shadow-colour tab and
 * hides the keyboard. It shows the shadow grid and shadow layout, hides the font, colour and
 * second colour grids and the colour layout, and then fills the shadow grid with a fresh thumb
 * adapter.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class InstaCollageTabTwoClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Every click sets all seven tab backgrounds, and shadowColorTabImage is the only one
        // given the highlight colour.
        activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabImage.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(activity, activity.styledText);
        activity.fontGrid.setVisibility(GridView.GONE);
        activity.secondColorGrid.setVisibility(GridView.GONE);
        activity.colorGrid.setVisibility(GridView.GONE);
        activity.shadowGrid.setVisibility(GridView.VISIBLE);
        activity.colorLayout.setVisibility(LinearLayout.GONE);
        activity.shadowLayout.setVisibility(LinearLayout.VISIBLE);
        // A new ThumbGridAdapter replaces the stored thumbAdapter on each click. It is built over
        // the same DrawableIds.colors array as the colour tab, with the activity passed both as
        // the context and as the fourth argument.
        activity.thumbAdapter = new ThumbGridAdapter(activity, R.layout.loadxasdc1, DrawableIds.colors, activity);
        activity.shadowGrid.setAdapter(activity.thumbAdapter);
    }

    InstaCollageTabTwoClickListener(Pceinstacolgnames pceinstacolgnames)
    {
        activity = pceinstacolgnames;
    }

    final Pceinstacolgnames activity;
}
