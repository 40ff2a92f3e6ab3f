/*
 * Turns the typed text into a layer on the photo canvas when OK is pressed. The text view loses
 * focus, the OK icon is highlighted and the keyboard closes; freehand drawing is switched off, the
 * view is captured as a bitmap, added as a non-scalable sticker centred on the frame, and the
 * dialog is dismissed.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.Toast;

/** Adds the current text, captured as an image, as a sticker layer on the canvas. */
class ColorOkListener implements View.OnClickListener {
    final GlitterTextActivity activity;

    ColorOkListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Empty text only shows a toast; no layer is added and the dialog stays open.
        if (activity.textView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Takes focus away from the text view before it is captured and turned into a layer.
            activity.textView.setFocusableInTouchMode(false);
            activity.textView.setFocusable(false);
            activity.textView.clearFocus();
            activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.okIcon.setBackgroundResource(R.color.backpintpaint);
            GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
            // With freehand off, the next touch on the canvas moves or taps the new layer instead
            // of drawing a stroke.
            activity.photoCanvasView.setFreHandDrawMode(false);

            ImageLayer imageLayer = new ImageLayer(GlitterTextActivity.captureView(activity.textView),
                    activity.getResources());
            // The layer must be added before placeSticker, which positions whichever layer was
            // added last.
            activity.photoCanvasView.addLayer(imageLayer);
            // Placed like a sticker, so a tap on it offers removal.
            imageLayer.setScalable(false);
            imageLayer.setSticker(true);
            int[] size = new int[]{activity.photoCanvasView.getBitmap().getWidth(),
                    activity.photoCanvasView.getBitmap().getHeight()};
            // The layer gets no outline, so it is centred at its own size on the frame rectangle,
            // drawn above the frame, and chosen over any photo by a tap.
            activity.photoCanvasView.placeSticker(activity, true, size);
            activity.photoCanvasView.invalidate();

            // Only the non-empty path closes the dialog.
            activity.textDialog.dismiss();
        }
    }
}
