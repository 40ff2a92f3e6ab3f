/*
 * An ImageView that keeps the exact bitmap passed to setBitmap, so the same object can be read
 * back later as the result.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The large preview; keeps the bitmap last shown as the result to save.
 */
public class Axtoralud1 extends ImageView {
	private Bitmap bitmap;

	public Axtoralud1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		setImageBitmap(bitmap);
	}

	/**
	 * Null until setBitmap has run. Images set through ImageView's own setters are not recorded
	 * here.
	 */
	public Bitmap getResultBitmap() {
		return bitmap;
	}
}
