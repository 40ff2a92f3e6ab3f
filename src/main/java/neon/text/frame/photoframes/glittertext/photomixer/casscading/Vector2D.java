/*
 * A PointF used as a vector, adding only the signed angle between two vectors.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.PointF;

/**
 * The span between two fingers.
 */
class Vector2D extends PointF {

    /** The angle in degrees that turns the first vector onto the second. */
    static float getAngle(Vector2D from, Vector2D to) {
        // The result is not normalised. From (1, 0) to (0, 1) gives 90, and pairs that straddle
        // ±180° can give values beyond 180, which still turn by the right amount.
        return (float) Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
    }
}
