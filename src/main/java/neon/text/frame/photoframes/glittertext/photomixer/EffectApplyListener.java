/*
 * Flip action for an image layer, chained through three steps. It closes the dialog and decodes
 * the layer's image at the display's pixel size into activity.tempBitmap. It flips that bitmap
 * with FlipMode.Aaadis and hands the result to SaveFlipTask. SaveFlipTask writes it to a temp file
 * and then starts FlipPhotoTask, which puts the file back into the layer's region.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;

class EffectApplyListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final PhotoTextEditorActivity activity;

    EffectApplyListener(PhotoTextEditorActivity activity, Dialog dialog,
                        Object instance) {
        this.activity = activity;
        this.dialog = dialog;
        item = instance;
    }

    public void onClick(View view) {
        dialog.dismiss();
        Point point = activity.getDisplayPixels();
        // The item must be an ImageLayer or the cast throws. Its path is converted with toString
        // before decoding.
        activity.tempBitmap = BitmapDecoder.decode(activity, point.x, point.y,
                true, null, ((ImageLayer) item).getPath().toString());
        try {
            // A failed decode leaves tempBitmap null, and the flip is skipped without a message
            // because the dialog is already gone.
            if (activity.tempBitmap != null) {
                new SaveFlipTask(activity, PhotoTextEditorActivity.flipBitmap(
                        activity.tempBitmap, FlipMode.Aaadis)).execute(activity.tempPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
