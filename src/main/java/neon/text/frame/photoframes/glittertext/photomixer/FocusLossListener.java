/*
 * Calls host.hideKeyboard when the watched view loses focus; gaining focus does nothing, so this
 * listener never shows the keyboard.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Hides the keyboard when the view loses focus. */
class FocusLossListener implements View.OnFocusChangeListener {
    final PhotoTextEditorActivity host;

    FocusLossListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View arg0, boolean gainFocus) {
        if (!gainFocus) {
            host.hideKeyboard();
        }
    }
}
