/*
 * Switches the collage text dialog to the font list. It highlights this tab, hides the keyboard
 * and every other panel, then fills fontGrid with a new FontListAdapter over the activity's
 * fontFiles.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class TabFourClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    TabFourClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View v) {
        activity.btnTextInput.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFour.setBackgroundResource(R.color.backpintpaint);
        activity.btnTabThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFive.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnToolSix.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnToolSeven.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnConfirm.setBackgroundResource(R.drawable.nobtnselctors);
        Pcescrapbokcollagenams.hideKeyboard(activity,activity.textView);
        // fontGrid is the only panel left visible; both colour grids, shadowGrid, colorLayout and
        // shadowLayout are hidden.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGridSecond.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.GONE);
        // The adapter is rebuilt from activity.fontFiles on each click, so that list must be
        // loaded before this tab is used.
        activity.fontAdapter = new FontListAdapter(activity,R.layout.loadasdz1, activity.fontFiles, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
