/*
 * Switches the photo editor's text panel to the shadow section. It highlights shadowColorTabImage,
 * hides the keyboard for styledText, shows thumbGrid together with shadowLayout, and binds a new
 * ThumbGridAdapter over DrawableIds.gridItems.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class TabOneClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    TabOneClickListener(Pcephotoeditornameca editor) {
        activity = editor;
    }


    @Override
    public void onClick(View v) {
        activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        // Only shadowColorTabImage gets backpintpaint; the six other tab images go back to
        // nobtnselctors.
        activity.shadowColorTabImage.setBackgroundResource(R.color.backpintpaint);
        activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.styledText);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.effectGrid.setVisibility(View.GONE);
        // thumbGrid and shadowLayout become visible, while fontGrid, colorGrid, effectGrid and
        // colorLayout are hidden.
        activity.thumbGrid.setVisibility(View.VISIBLE);
        activity.colorLayout.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.VISIBLE);

        // Each click replaces activity.thumbAdapter with a new adapter, which is then attached to
        // thumbGrid.
        activity.thumbAdapter = new ThumbGridAdapter(activity,R.layout.loadxasdc1, DrawableIds.gridItems, activity);
        activity.thumbGrid.setAdapter(activity.thumbAdapter);
    }
}
