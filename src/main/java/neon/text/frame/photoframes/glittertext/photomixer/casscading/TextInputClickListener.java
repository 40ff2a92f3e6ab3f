/*
 * Highlights the text-input button in the collage editor's text dialog and toggles the soft
 * keyboard with SHOW_FORCED. Unlike the other tabs, it changes no panel visibility.
 * toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a second
 * click closes it.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class TextInputClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    TextInputClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View v) {

        // btnTextInput alone gets backpintpaint; the other six buttons revert to nobtnselctors.
        activity.btnTextInput.setBackgroundResource(R.color.backpintpaint);
        activity.btnTabFour.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFive.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnToolSix.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnToolSeven.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnConfirm.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
