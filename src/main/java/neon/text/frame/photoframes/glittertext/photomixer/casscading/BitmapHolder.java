/*
 * Package-wide static slots: three bitmaps that start null and a default caption, "Photo Text".
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Bitmap;

public class BitmapHolder {

	static Bitmap bitmapA = null;
	static Bitmap bitmapB = null;
	static Bitmap bitmapC = null;
	static String defaultText = "Photo Text";
}
