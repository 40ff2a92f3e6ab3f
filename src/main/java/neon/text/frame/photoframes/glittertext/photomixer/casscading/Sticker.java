/*
 * Base for anything a StickerView can draw and hit-test. Subclasses supply the drawable, the size
 * and the drawing, while the view owns placement through the shared matrix.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One item of a StickerView. The matrix places it in the view: moving, scaling, rotating and
 * flipping only change the matrix.
 */
public abstract class Sticker {

    /**
     * Nothing here assigns it. StickerView posts onto it in addSticker, so a subclass must create
     * it first.
     */
    protected Matrix matrix;

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    /**
     * This is the sticker's own unscaled size. StickerView maps the box from 0 to width and 0 to
     * height through the matrix to find corners and hits.
     */
    public abstract int getWidth();

    public abstract int getHeight();

    public void release() {
    }
}
