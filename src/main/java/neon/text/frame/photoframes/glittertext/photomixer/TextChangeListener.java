/*
 * A TextWatcher whose three callbacks return at once. Edits in the watched field cause no work
 * here, so any reaction must come from code that reads the text later.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/** Watches an editor's text field; the text is only read when it is used. */
class TextChangeListener implements TextWatcher {
    final Activity host;

    TextChangeListener(Activity host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
