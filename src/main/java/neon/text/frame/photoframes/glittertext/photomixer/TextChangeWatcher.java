package neon.text.frame.photoframes.glittertext.photomixer;

import android.text.Editable;
import android.text.TextWatcher;

/** Watches the text box; the text is read only when it is used. */
class TextChangeWatcher implements TextWatcher {
    final GlitterTextActivity activity;

    TextChangeWatcher(GlitterTextActivity activity) {
        this.activity = activity;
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
