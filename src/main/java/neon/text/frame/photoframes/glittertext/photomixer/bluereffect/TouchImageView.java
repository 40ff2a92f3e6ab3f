/*
 * Turns touches into one Matrix. The scale detector post-scales it around the pinch focus,
 * single-finger moves post-translate it, and every event ends by applying the matrix and notifying
 * the listener. setOnTouchImageViewListener must be called before the first touch, since
 * onTouchEvent calls the listener on every event.
 */
package neon.text.frame.photoframes.glittertext.photomixer.bluereffect;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The crop dialog's picture: one finger moves it, two fingers zoom it. It starts fitted to the
 * view; the first touch carries that placement over.
 */
public class TouchImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private EffectCallback listener;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: a factor of 1.1 at focus (100, 200) enlarges the picture by 10% while
                // that point stays put.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(EffectCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        // Translation is skipped while a pinch is in progress, so two fingers only zoom.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
        }
        // Updated on every event, including down, so a move from (50, 50) to (60, 45) shifts the
        // picture by (10, −5).
        lastX = event.getX();
        lastY = event.getY();
        setImageMatrix(matrix);
        listener.onEffectFinished();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
