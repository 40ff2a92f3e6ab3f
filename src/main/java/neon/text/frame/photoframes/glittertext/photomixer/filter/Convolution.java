/*
 * Computes each output pixel as the kernel-weighted sum of its neighbourhood, separately for each
 * colour channel, then rounds and clamps the sum with ImageProcessor.clamp. n is half the kernel
 * length rounded down, so a 3x3 kernel reaches one pixel each way.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.graphics.Bitmap;

/**
 * Convolves red, green and blue with a square kernel of odd size; pixels past the border repeat
 * the edge, alpha is kept. Returns a new bitmap.
 */
public class Convolution {

	public static Bitmap apply(Bitmap img, float[][] kernel) {
		int w = img.getWidth(), h = img.getHeight(), n = kernel.length / 2;
		int[] in = ImageProcessor.pixels(img), out = new int[in.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float[] sum = new float[3];
				for (int j = -n; j <= n; j++) {
					for (int i = -n; i <= n; i++) {
						// Out-of-range rows and columns are clamped into the image, so at (0, 0)
						// with a 3x3 kernel the missing neighbours read row 0 and column 0.
						int p = in[Math.min(h - 1, Math.max(0, y + j)) * w + Math.min(w - 1, Math.max(0, x + i))];
						for (int c = 0; c < 3; c++) {
							// Subtraction binds tighter than the shift, so c = 0, 1, 2 shifts by
							// 16, 8, 0 and reads red, green and blue.
							sum[c] += kernel[j + n][i + n] * (p >> 16 - 8 * c & 255);
						}
					}
				}
				out[y * w + x] = in[y * w + x] & 0xFF000000 | ImageProcessor.clamp(sum[0]) << 16
						| ImageProcessor.clamp(sum[1]) << 8 | ImageProcessor.clamp(sum[2]);
			}
		}
		return ImageProcessor.create(w, h, out);
	}
}
