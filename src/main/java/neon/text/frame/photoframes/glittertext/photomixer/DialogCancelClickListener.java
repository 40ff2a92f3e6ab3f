/*
 * Cancels the dialog it was built with when clicked. It uses cancel rather than dismiss, so any
 * cancel listener set on that dialog also runs.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final Dialog dialog;

    DialogCancelClickListener(PhotoTextEditorActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
