package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

/**
 * Receives a two-finger gesture from TransformGestureDetector.
 */
abstract class GestureListener {

    /** The second finger went down. */
    public abstract boolean onTouchBegin(View view, TransformGestureDetector detector);

    /** A finger moved while two are down. */
    public abstract boolean onTouchMove(View view, TransformGestureDetector detector);
}
