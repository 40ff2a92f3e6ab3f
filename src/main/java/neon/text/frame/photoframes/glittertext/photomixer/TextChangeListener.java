package neon.text.frame.photoframes.glittertext.photomixer;

import android.text.Editable;
import android.text.TextWatcher;

/** Watches the quick-text field; the text is only read when it is added. */
class TextChangeListener implements TextWatcher {
    final PhotoTextEditorActivity host;

    TextChangeListener(PhotoTextEditorActivity host) {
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
