/*
 * Makes the keyboard button the highlighted tool of the text dialog and flips the soft keyboard
 * through InputMethodManager. Unlike the other tool listeners it hides no grid or opacity bar, so
 * whichever panel was shown last keeps its visibility. The input method service is looked up again
 * on every click.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Toggles the soft keyboard. */
class ColorIconListener implements View.OnClickListener {
    final GlitterTextActivity activity;

    ColorIconListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    /**
     * Toggles instead of hiding, so a second tap on a shown keyboard closes it again.
     */
    @Override
    public void onClick(View v) {
        // keyboardIcon is highlighted; the other tool buttons get the plain selector.
        activity.keyboardIcon.setBackgroundResource(R.color.backpintpaint);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
