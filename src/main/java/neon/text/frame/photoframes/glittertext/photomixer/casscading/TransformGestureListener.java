/*
 * Turns a multi-touch gesture into a transform. On touch start it records the focus point and span
 * vector. On each move it builds a TransformInfo with scale, rotation and translation, zeroing any
 * kind the owning ZoomTouchListener disables, and passes it to applyTransform.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

class TransformGestureListener extends GestureListener {
    private float startX;
    private float startY;
    private Vector2D startVector;
    final ZoomTouchListener owner;
    
    TransformGestureListener(ZoomTouchListener zoomtouchlistener) {
        super();
        startVector = new Vector2D();
        owner = zoomtouchlistener;
    }

    @Override
    public boolean onTouchBegin(View view, TransformGestureDetector c) {
        // These start values stay fixed for the whole gesture, so each move measures deltaX,
        // deltaY and deltaAngle from them and uses the start focus as the pivot.
        startX = c.getFocusX();
        startY = c.getFocusY();
        startVector.set(c.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean 
    	onTouchMove(View view, TransformGestureDetector c) {
        TransformInfo onzoomtouchlistener;
        onzoomtouchlistener = new TransformInfo(owner);
        onzoomtouchlistener.deltaScale = owner.isScaleEnabled ? c.getScaleFactor() : 1.0F;
        onzoomtouchlistener.deltaAngle = owner.isRotateEnabled ? Vector2D.getAngle(startVector, c.getCurrentSpanVector()) : 0.0F;
        // Example: with translation enabled, a focus that moves from (100, 200) to (130, 190)
        // gives a deltaX of 30 and a deltaY of -10.
        onzoomtouchlistener.deltaX = owner.isTranslateEnabled ? c.getFocusX() - startX : 0.0F;
        onzoomtouchlistener.deltaY = owner.isTranslateEnabled ? c.getFocusY() - startY : 0.0F;
        onzoomtouchlistener.pivotX = startX;
        onzoomtouchlistener.pivotY = startY;
        onzoomtouchlistener.minimumScale = owner.minimumScale;
        onzoomtouchlistener.maximumScale = owner.maximumScale;
        ZoomTouchListener.applyTransform(view, onzoomtouchlistener);
        return false;
    }
}
