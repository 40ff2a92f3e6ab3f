/*
 * Measures two-finger gestures for a GestureListener. When the second finger goes down, it records
 * the starting span and asks the listener whether to begin. On each move it then refreshes the
 * focus and span and calls onTouchMove. The listener reads these values back through the getters
 * during its callbacks, so they always reflect the latest measured event. A finger lifting or a
 * cancel ends the gesture.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view. The scale factor is the span now over the span when
 * the second finger went down.
 */
class TransformGestureDetector {
    private final GestureListener listener;
    private final Vector2D currentSpanVector = new Vector2D();
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float startSpan;

    TransformGestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    void onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a pointer down that leaves exactly two fingers starts a gesture, so a third
                // finger does not restart one.
                if (event.getPointerCount() == 2) {
                    measure(event);
                    startSpan = currentSpanVector.length();
                    // The listener's answer decides whether moves are reported at all.
                    inProgress = listener.onTouchBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    measure(event);
                    listener.onTouchMove(view, this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any finger lifting ends the gesture. A new one starts only on a later pointer
                // down that leaves exactly two fingers, with a fresh startSpan.
                inProgress = false;
                break;
        }
    }

    private void measure(MotionEvent event) {
        // Fingers at (100, 200) and (300, 200) give a focus of (200, 200) and a span of (200, 0).
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        currentSpanVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    Vector2D getCurrentSpanVector() {
        return currentSpanVector;
    }

    float getScaleFactor() {
        // The factor is measured against startSpan, not the previous event. A start span of 200
        // followed by a span of 300 gives 1.5 on every move that keeps the fingers 300 apart.
        return currentSpanVector.length() / startSpan;
    }

    boolean isInProgress() {
        return inProgress;
    }
}
