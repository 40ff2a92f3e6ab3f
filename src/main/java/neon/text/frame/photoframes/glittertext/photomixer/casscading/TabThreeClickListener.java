/*
 * Switches the collage text dialog to the second colour grid. It highlights this tab, hides the
 * keyboard, shows only colorGridSecond and attaches a ColorGridAdapter over DrawableIds.gridItems.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class TabThreeClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    TabThreeClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View v) {
        activity.btnTextInput.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFour.setBackgroundResource(R.drawable.nobtnselctors);
        // btnTabThree alone gets backpintpaint; the other six buttons get nobtnselctors.
        activity.btnTabThree.setBackgroundResource(R.color.backpintpaint);
        activity.btnTabFive.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnToolSix.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnToolSeven.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnConfirm.setBackgroundResource(R.drawable.nobtnselctors);
        Pcescrapbokcollagenams.hideKeyboard(activity,activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        // colorGridSecond is the only visible panel. fontGrid, colorGrid, shadowGrid, colorLayout
        // and shadowLayout are hidden, so neither the colour layout nor the shadow layout can be
        // reached from this tab.
        activity.colorGridSecond.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.GONE);
        // A ColorGridAdapter is stored in colorGridAdapter and rebuilt on every click.
        activity.colorGridAdapter = new ColorGridAdapter(activity,R.layout.loadxasdc1, DrawableIds.gridItems, activity);
        // The adapter goes into colorGridSecond, not colorGrid, which the fifth tab fills with a
        // ColorAdapter instead.
        activity.colorGridSecond.setAdapter(activity.colorGridAdapter);
    }
}
