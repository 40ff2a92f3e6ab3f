/*
 * A plain holder for one gesture step's deltas, pivot and scale bounds; the constructor ignores
 * its owner argument.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

/**
 * One step of a gesture for ZoomTouchListener.applyTransform.
 */
class TransformInfo {
    float deltaScale;
    float deltaAngle;
    float deltaX;
    float deltaY;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    TransformInfo(ZoomTouchListener owner) {
    }
}
