/*
 * Click handler that only dismisses the dialog it was built with. The activity reference is stored
 * but not read in onClick.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final PhotoTextEditorActivity activity;

    DismissClickListener(PhotoTextEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
