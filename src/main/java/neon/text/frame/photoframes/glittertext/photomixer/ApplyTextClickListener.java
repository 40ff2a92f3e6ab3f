/*
 * Turns the typed text into a movable sticker on the collage. After a check for empty text it ends
 * editing on textOverlay and captures that view as a bitmap. It wraps the bitmap in an ImageLayer,
 * adds it to collageView, places and redraws it, and closes textDialog.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.Toast;

/** Adds the current text as an image layer to the drawing view. */
class ApplyTextClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;

    ApplyTextClickListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Empty text only shows a toast: the dialog stays open and no layer is added.
        if (host.textOverlay.getText().toString().length() == 0) {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped and the keyboard hidden before the view is captured below.
            host.textOverlay.setFocusableInTouchMode(false);
            host.textOverlay.setFocusable(false);
            host.textOverlay.clearFocus();
            host.btnTool1.setBackgroundResource(R.drawable.nobtnselctors);
            host.btnTool2.setBackgroundResource(R.drawable.nobtnselctors);
            host.btnTool3.setBackgroundResource(R.drawable.nobtnselctors);
            host.btnTool4.setBackgroundResource(R.drawable.nobtnselctors);
            host.btnTool5.setBackgroundResource(R.drawable.nobtnselctors);
            host.btnTool6.setBackgroundResource(R.drawable.nobtnselctors);
            host.btnTool7.setBackgroundResource(R.color.backpintpaint);
            PhotoTextEditorActivity.hideKeyboardFor(host, host.textOverlay);
            // Freehand drawing on collageView is turned off before the new layer is added.
            host.collageView.setFreHandDrawMode(false);

            ImageLayer imageLayer = new ImageLayer(
                    PhotoTextEditorActivity.captureViewBitmap(host.textOverlay),
                    host.getResources());

            host.collageView.addLayer(imageLayer);
            // The text layer can be dragged but not resized.
            imageLayer.setScalable(false);
            imageLayer.setMovable(true);
            // Counts as a sticker, so a tap on the text offers removal instead of the photo menu.
            imageLayer.setSticker(true);
            // placeSticker takes collageView's current bitmap size as a two-element array, with
            // the width at index 0 and the height at index 1.
            int[] size = new int[2];
            size[0] = host.collageView.getBitmap().getWidth();
            size[1] = host.collageView.getBitmap().getHeight();
            host.collageView.placeSticker(host, true, size);
            host.collageView.invalidate();

            host.textDialog.dismiss();
        }
    }
}
