/*
 * Switches the photo editor's text panel to its colour grid. It highlights colorTabImage, hides
 * the keyboard for styledText and every other panel, and attaches a new ColorGridAdapter over
 * DrawableIds.gridItems.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class TabTwoClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    TabTwoClickListener(Pcephotoeditornameca editor) {
        activity = editor;
    }
    @Override
    public void onClick(View v) {
        activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        // colorTabImage alone gets backpintpaint; the other six tab images revert to
        // nobtnselctors.
        activity.colorTabImage.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);

        Pcephotoeditornameca.hideKeyboard(activity, activity.styledText);
        activity.fontGrid.setVisibility(View.GONE);
        // Only colorGrid shows; fontGrid, effectGrid, thumbGrid, colorLayout and shadowLayout are
        // all hidden.
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.effectGrid.setVisibility(View.GONE);
        activity.thumbGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.GONE);

        // The adapter is rebuilt on each click and kept in activity.colorAdapter before being
        // attached to colorGrid.
        activity.colorAdapter = new ColorGridAdapter(activity,R.layout.loadxasdc1, DrawableIds.gridItems, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);

    }
}
