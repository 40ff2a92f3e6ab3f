/*
 * Turns touches on a view into changes of its translation, scale and rotation. Every event goes
 * first to the TransformGestureDetector, which is wired to a TransformGestureListener built with
 * this listener. While the detector reports a two-finger gesture, one-finger dragging is
 * suspended. Otherwise each move shifts the view by the finger's offset from prevX and prevY.
 * applyTransform is the static step that applies a TransformInfo's pivot, movement, clamped scale
 * and rotation.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with one finger; two fingers also scale it between minimumScale and
 * maximumScale and turn it. Coordinates are the view's own, so each step is measured against the
 * view as already moved.
 */
public class ZoomTouchListener implements View.OnTouchListener {
    boolean isScaleEnabled = true;
    boolean isRotateEnabled = true;
    boolean isTranslateEnabled = true;
    float minimumScale = 0.5f;
    float maximumScale = 10.0f;
    private final TransformGestureDetector detector =
            new TransformGestureDetector(new TransformGestureListener(this));
    private float prevX;
    private float prevY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event first, so its inProgress state is up to date when
        // ACTION_MOVE checks it below.
        detector.onTouchEvent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getX();
                prevY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left down goes on dragging from where it is now.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                prevX = event.getX(remaining);
                prevY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!detector.isInProgress()) {
                    // prevX and prevY are not updated after a move. The view follows the finger,
                    // so in the view's own coordinates the finger stays near prevX and prevY, and
                    // each event adds only the new offset.
                    translate(view, event.getX() - prevX, event.getY() - prevY);
                }
                break;
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    static void applyTransform(View view, TransformInfo info) {
        // The pivot moves first, with the view held in place, so the scale and rotation below
        // happen about the gesture's pivot.
        setPivot(view, info.pivotX, info.pivotY);
        translate(view, info.deltaX, info.deltaY);
        // Clamps the accumulated scale. A scale of 8 with deltaScale 1.5 gives 12, which is cut to
        // a maximumScale of 10.
        float scale = Math.max(info.minimumScale,
                Math.min(info.maximumScale, view.getScaleX() * info.deltaScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Rotation accumulates without wrapping.
        view.setRotation(view.getRotation() + info.deltaAngle);
    }

    /** Moves the pivot without moving the view on screen. */
    private static void setPivot(View view, float pivotX, float pivotY) {
        float[] before = {0, 0};
        // Maps the view's local origin to parent coordinates before and after the pivot change,
        // and subtracts the difference from the translation so nothing jumps on screen.
        view.getMatrix().mapPoints(before);
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        float[] after = {0, 0};
        view.getMatrix().mapPoints(after);
        view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
        view.setTranslationY(view.getTranslationY() - (after[1] - before[1]));
    }

    /** Moves the view by a distance given in its own, scaled and turned, coordinates. */
    private static void translate(View view, float dx, float dy) {
        float[] delta = {dx, dy};
        // mapVectors applies scale and rotation but not translation, turning a local offset into a
        // parent offset. For example, at scale 2 a local offset of 10 becomes 20.
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }
}
