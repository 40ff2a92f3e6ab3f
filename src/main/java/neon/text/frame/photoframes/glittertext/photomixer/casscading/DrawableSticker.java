/*
 * Wraps a Drawable as a sticker that draws through the sticker's matrix, at the drawable's
 * intrinsic size.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    private Drawable drawable;
    private Rect realBounds;


    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        matrix = new Matrix();
        // realBounds is fixed at construction from the intrinsic size. A drawable with no
        // intrinsic size reports -1, which gives an empty rectangle.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public
    Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the concatenated matrix out of later drawing on the same canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        // After release, drawable is null, so this sticker must not be drawn or measured again.
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

}
