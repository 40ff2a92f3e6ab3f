/*
 * Switches the collage text editor to its colour panel. It highlights the background-colour tab
 * and hides the keyboard. It shows the colour grid and colour layout, hides the font, second
 * colour and shadow grids and the shadow layout, and then fills the colour grid with a fresh
 * adapter.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class InstaCollageTabOneClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Every click sets all seven tab backgrounds, six with the unselected drawable and
        // backColorTabImage with the highlight colour, so no earlier highlight is left behind.
        activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTabImage.setBackgroundResource(R.color.backpintpaint);
        activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(activity, activity.styledText);
        activity.fontGrid.setVisibility(GridView.GONE);
        activity.secondColorGrid.setVisibility(GridView.GONE);
        activity.colorGrid.setVisibility(GridView.VISIBLE);
        activity.shadowGrid.setVisibility(GridView.GONE);
        activity.colorLayout.setVisibility(LinearLayout.VISIBLE);
        activity.shadowLayout.setVisibility(LinearLayout.GONE);
        // A new ColorAdapter over DrawableIds.colors replaces the stored colorAdapter on each
        // click. The activity is passed both as the context and as the fourth argument.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, DrawableIds.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }

    InstaCollageTabOneClickListener(Pceinstacolgnames pceinstacolgnames)
    {
        activity = pceinstacolgnames;
    }

    final Pceinstacolgnames activity;
}
