/*
 * Hands the selected layer's path to the filter screen, after closing the dialog, and waits for a
 * result.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens the filter screen on the selected layer's image path.
 */
class OpenFilterListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final PhotoTextEditorActivity activity;

    OpenFilterListener(PhotoTextEditorActivity activity, Dialog dialog,
                       Object instance) {
        this.activity = activity;
        this.dialog = dialog;
        item = instance;
    }

    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, fitersXpoetrasajp1.class);
        // The item must be an ImageLayer, or the cast throws. The path is put into the intent
        // under the key "inputpath".
        intent.putExtra("inputpath", ((ImageLayer) item).getPath());
        // Request code 101 identifies this launch when the result comes back to the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 101);
    }
}
