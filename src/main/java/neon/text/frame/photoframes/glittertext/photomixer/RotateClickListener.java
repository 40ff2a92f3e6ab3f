package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.bluereffect.TouchImageView;

class RotateClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity owner;
    private final TouchImageView imageView;

    RotateClickListener(PhotoTextEditorActivity activity, TouchImageView zoomImageView) {

        owner = activity;
        imageView = zoomImageView;
    }

    public void onClick(View view) {

        // A null cropBitmap throws inside the try and is swallowed, so the click then does
        // nothing.
        try {
            Matrix matrix = new Matrix();
            // A positive angle turns the image clockwise on screen. Width and height swap, e.g.
            // 800x480 becomes 480x800.
            matrix.postRotate(90f);
            // Filtering smooths the resampled pixels. The result replaces the shared cropBitmap,
            // so later rotations build on it.
            AppState.cropBitmap = Bitmap.createBitmap(AppState.cropBitmap, 0, 0, AppState.cropBitmap.getWidth(), AppState.cropBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppState.cropBitmap);
        } catch (Exception ignored) {
        }
    }
}
