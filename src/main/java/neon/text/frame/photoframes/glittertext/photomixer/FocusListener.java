/*
 * Attached as a focus listener, it calls hideKeyboard on the activity passed in whenever the
 * watched view loses focus, so the keyboard does not stay up once focus moves on.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Hides the keyboard when the view loses focus. */
class FocusListener implements View.OnFocusChangeListener {
    final GlitterTextActivity activity;

    FocusListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean gainFocus) {
        // Hides the keyboard only on focus loss; gaining focus does nothing.
        if (!gainFocus) {
            activity.hideKeyboard();
        }
    }
}
