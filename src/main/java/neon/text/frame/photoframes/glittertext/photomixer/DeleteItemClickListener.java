/*
 * On click, removes the given item from collageView and redraws at once so it disappears, then
 * cancels the dialog that offered the removal.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final Object item;
    private final Dialog dialog;

    DeleteItemClickListener(PhotoTextEditorActivity host, Object item, Dialog dialog) {
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        host.collageView.removeItem(item);
        host.collageView.invalidate();
        dialog.cancel();
    }
}
