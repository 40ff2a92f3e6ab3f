/*
 * Switches the collage text dialog to the colour grid. It highlights this tab, hides the keyboard
 * and the other panels, and fills colorGrid with a new ColorAdapter over DrawableIds.gridItems.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class TabFiveClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    TabFiveClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View v) {
        activity.btnTextInput.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFour.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabThree.setBackgroundResource(R.drawable.nobtnselctors);
        // btnTabFive alone gets the backpintpaint colour; the other six buttons are reset to
        // nobtnselctors.
        activity.btnTabFive.setBackgroundResource(R.color.backpintpaint);
        activity.btnToolSix.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnToolSeven.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnConfirm.setBackgroundResource(R.drawable.nobtnselctors);
        Pcescrapbokcollagenams.hideKeyboard(activity,activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGridSecond.setVisibility(View.GONE);
        // Only colorGrid and colorLayout stay visible; fontGrid, colorGridSecond, shadowGrid and
        // shadowLayout are hidden.
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.shadowGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.VISIBLE);
        activity.shadowLayout.setVisibility(View.GONE);

        // A new adapter is created on every click and kept in activity.colorAdapter before being
        // attached to colorGrid.
        activity.colorAdapter = new ColorAdapter(activity,R.layout.loadxasdc1, DrawableIds.gridItems, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);

    }
}
