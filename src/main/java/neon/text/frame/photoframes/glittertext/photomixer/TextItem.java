/*
 * Renders the text once into a tight ARGB bitmap and hands that bitmap to ImageLayer as the
 * layer's image. Because the bitmap is fixed, changing the text means building a new item.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A line of text drawn once into a bitmap layer. It counts as a sticker, so a tap on it offers
 * removal instead of the photo menu. A null font asset means the default typeface.
 */
public class TextItem extends ImageLayer {

    public TextItem(String text, String fontAsset, int size, int color, String colorHex, Resources resources, Context context) {
        // The super call must come first, so the bitmap is produced by a static helper. The font
        // is loaded from assets on every construction.
        super(drawText(text, fontAsset == null ? Typeface.DEFAULT : Typeface.createFromAsset(context.getAssets(), fontAsset), size, color), resources);
        setSticker(true);
    }

    private static Bitmap drawText(String text, Typeface typeface, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Width is the measured advance rounded up plus 1. Height spans top to bottom; for
        // example, top −30.2 and bottom 8.1 give 39. A size of 0 gives height 0, which
        // createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 1, (int) Math.ceil(metrics.bottom - metrics.top), Bitmap.Config.ARGB_8888);
        // Drawing at baseline −top puts the highest glyph extent at y 0.
        new Canvas(bitmap).drawText(text, 0, -metrics.top, paint);
        return bitmap;
    }
}
