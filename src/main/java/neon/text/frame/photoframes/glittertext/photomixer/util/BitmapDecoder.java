/*
 * Decodes in two passes. It first reads only the image bounds, then decodes with the largest
 * power-of-two inSampleSize that keeps both sides at or above the target. A final filtered scale
 * runs only when the decoded bitmap still exceeds width or height.
 */
package neon.text.frame.photoframes.glittertext.photomixer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecoder {
	/**
	 * Decodes an image file scaled down to fit width by height (keeping its proportions when keepRatio),
	 * or null when the file can't be decoded.
	 */
	public static Bitmap decode(Context context, int width, int height, boolean keepRatio, BitmapFactory.Options options, String path) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		// Bounds stay non-positive when the file is missing or not a decodable image, giving null
		// before any pixel decode.
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			return null;
		}
		BitmapFactory.Options decodeOptions = options != null ? options : new BitmapFactory.Options();
		// Any sample size already set in the caller's options is overwritten.
		decodeOptions.inSampleSize = 1;
		// Worked case: a 4000x3000 file for 1000x1000 tries sample 2 (2000x1500), then checks
		// sample 4, which would give 750 high, below 1000, so the loop stops at 2.
		while (bounds.outWidth / (decodeOptions.inSampleSize * 2) >= width && bounds.outHeight / (decodeOptions.inSampleSize * 2) >= height) {
			decodeOptions.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
		if (bitmap == null || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
			return bitmap;
		}
		float scaleX = (float) width / bitmap.getWidth(), scaleY = (float) height / bitmap.getHeight();
		if (keepRatio) {
			// keepRatio uses the smaller factor for both sides so the image fits inside the box;
			// continuing the example, 2000x1500 gives 0.5 and becomes 1000x750. Without keepRatio
			// each side is stretched to its own target.
			scaleX = scaleY = Math.min(scaleX, scaleY);
		}
		// Math.max keeps a very thin side from rounding to 0 pixels.
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scaleX)), Math.max(1, Math.round(bitmap.getHeight() * scaleY)), true);
	}
}
