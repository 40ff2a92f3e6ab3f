/*
 * Closes the given dialog, then starts Xpqetrasajd1 for a result with request code 105. The host's
 * onActivityResult must match that code to use what comes back.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GalleryDialogClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final Dialog dialog;

    GalleryDialogClickListener(PhotoTextEditorActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        host.startActivityForResult(new Intent(host, Xpqetrasajd1.class), 105);
    }
}
