/*
 * Switches the photo editor's text tools to the font panel. It highlights styleTabImage and hides
 * the keyboard. It shows the font grid, hides the thumb grid, colour grid, shadow and colour
 * layouts and the effect grid, and then binds a font adapter to the font grid.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class PhotoEditorTabOneClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // All seven tab images get a background on each click, so styleTabImage is the only one
        // left with the highlight colour.
        activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabImage.setBackgroundResource(R.color.backpintpaint);
        activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.styledText);
        activity.fontGrid.setVisibility(GridView.VISIBLE);
        // GridView.GONE, LinearLayout.GONE and SeekBar.GONE are the same inherited View.GONE
        // constant, so the class named before each one makes no difference.
        activity.thumbGrid.setVisibility(LinearLayout.GONE);
        activity.colorGrid.setVisibility(GridView.GONE);
        activity.shadowLayout.setVisibility(LinearLayout.GONE);
        activity.colorLayout.setVisibility(LinearLayout.GONE);
        activity.effectGrid.setVisibility(SeekBar.GONE);
        // The font adapter is rebuilt on every click from activity.fontPaths.
        activity.fontAdapter = new FontListAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        // The activity is passed both as the context and as the fourth argument of the new
        // adapter, which the font grid then shows.
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }

    PhotoEditorTabOneClickListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    final Pcephotoeditornameca activity;
}
