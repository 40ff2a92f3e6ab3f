/*
 * An immutable tap point: both coordinates are final and set by a package-private constructor, so
 * only code in this package creates one.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

/**
 * The point, in view pixels, where a layer was tapped.
 */
public class PhotoItemInfo {
    private final float x;
    private final float y;

    PhotoItemInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
