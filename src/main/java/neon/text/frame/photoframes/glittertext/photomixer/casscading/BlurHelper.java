/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur after shrinking it to 40 percent, and
 * returns the smaller blurred bitmap.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {

	@SuppressLint("NewApi")
	public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
		// Shrinking first cuts the pixel work: 1000 by 750 becomes 400 by 300, and a radius of 10
		// there spans 25 pixels of the original.
		Bitmap tempBmp = Bitmap.createScaledBitmap(
				bitmap, Math.round(bitmap.getWidth() * 0.4f),
				Math.round(bitmap.getHeight() * 0.4f), false);
		final Bitmap newBitmap = Bitmap.createBitmap(tempBmp);

		final RenderScript renderScript = RenderScript.create(context);
		final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
		final Allocation blurInput = Allocation.createFromBitmap(renderScript, tempBmp);
		final Allocation blurOutput = Allocation.createFromBitmap(renderScript, newBitmap);

		// ScriptIntrinsicBlur accepts radii above 0 up to 25 and throws outside that range.
		blurScript.setRadius(radius);
		blurScript.setInput(blurInput);
		blurScript.forEach(blurOutput);
		blurOutput.copyTo(newBitmap);
		blurInput.destroy();
		blurOutput.destroy();
		blurScript.destroy();
		renderScript.destroy();

		return newBitmap;
	}

}
