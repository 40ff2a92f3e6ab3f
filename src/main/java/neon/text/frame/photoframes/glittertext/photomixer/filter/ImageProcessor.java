/*
 * Builds every filter on two drivers. perPixel copies the input's pixels into an array, rewrites
 * each one through a PixelOp that is given its x and y, and writes the array into a fresh bitmap.
 * perChannel precomputes a 256-entry table per colour channel from a ChannelOp and applies it
 * through perPixel. The helpers mix, lum, gray and dist supply blending, luminance and radial
 * distance to the whole-pixel filters. Convolution and the blur kernels reuse pixels, create and
 * clamp.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

/**
 * Pixel operations behind FilterEffects. Each returns a new ARGB_8888 bitmap of the input's size and
 * never changes the input, which every filter shares. Alpha is kept (alpha() excepted) and channels
 * are clamped to 0..255. Alpha arguments run 0..255.
 */
public class ImageProcessor {

	/** channel 0 is red, 1 green, 2 blue. */
	interface ChannelOp { double apply(int channel, int value); }

	/**
	 * Receives the packed ARGB colour plus the pixel's column and row, and returns the new packed
	 * colour.
	 */
	interface PixelOp { int apply(int color, int x, int y); }

	/**
	 * Clamps to 0..255, then rounds to the nearest integer: -3 gives 0, 127.5 gives 128, 300 gives
	 * 255.
	 */
	static int clamp(double v) {
		return v < 0 ? 0 : v > 255 ? 255 : (int) Math.round(v);
	}

	/**
	 * Row-major copy: the pixel at (x, y) lands at index y * width + x, the layout perPixel, merge
	 * and multiply index by.
	 */
	static int[] pixels(Bitmap img) {
		int[] p = new int[img.getWidth() * img.getHeight()];
		img.getPixels(p, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
		return p;
	}

	static Bitmap create(int w, int h, int[] pixels) {
		// The output is always ARGB_8888, whatever config the input had.
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	private static Bitmap perPixel(Bitmap img, PixelOp op) {
		int w = img.getWidth();
		int[] p = pixels(img);
		for (int i = 0; i < p.length; i++) {
			// Recovers x and y from the flat index; e.g. index 130 in a 60-wide image is x 10, y
			// 2.
			p[i] = op.apply(p[i], i % w, i / w);
		}
		return create(w, img.getHeight(), p);
	}

	private static Bitmap perChannel(Bitmap img, ChannelOp op) {
		// With the table, each ChannelOp runs only 768 times however large the image is, and each
		// entry is clamped once.
		int[][] lut = new int[3][256];
		for (int c = 0; c < 3; c++) {
			for (int v = 0; v < 256; v++) {
				lut[c][v] = clamp(op.apply(c, v));
			}
		}
		// Alpha bits are copied through untouched, and each colour byte indexes its own channel's
		// table.
		return perPixel(img, (p, x, y) -> p & 0xFF000000 | lut[0][p >> 16 & 255] << 16
				| lut[1][p >> 8 & 255] << 8 | lut[2][p & 255]);
	}

	/** Moves c's red, green and blue toward target's (t = 1 reaches it, t > 1 goes past); keeps c's alpha. */
	private static int mix(int c, int target, double t) {
		// Worked case: red 100 moved toward 200 at t 0.5 gives 150, while t 2 gives 300, clamped
		// to 255.
		return Color.argb(Color.alpha(c), clamp(Color.red(c) + (Color.red(target) - Color.red(c)) * t),
				clamp(Color.green(c) + (Color.green(target) - Color.green(c)) * t),
				clamp(Color.blue(c) + (Color.blue(target) - Color.blue(c)) * t));
	}

	private static double lum(int c) {
		// Luma weights summing to 1, so white gives 255 and black gives 0.
		return 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c);
	}

	private static int gray(int c) {
		int l = clamp(lum(c));
		return Color.argb(Color.alpha(c), l, l, l);
	}

	/** Distance from the centre, 0 there and 1 at the corners. */
	private static double dist(int x, int y, int w, int h) {
		// Measured from pixel centres and divided by the half-diagonal. In a 60x40 image, pixel
		// (30, 20) is about 0.02 and (0, 0) is about 0.98.
		return Math.hypot(x + .5 - w / 2.0, y + .5 - h / 2.0) / Math.hypot(w / 2.0, h / 2.0);
	}

	public static Bitmap shiftColors(Bitmap img, int red, int green, int blue) {
		int[] d = { red, green, blue };
		// A fixed offset per channel; e.g. red 200 shifted by 80 clamps to 255.
		return perChannel(img, (c, v) -> v + d[c]);
	}

	public static Bitmap brighten(Bitmap img, int delta) {
		return shiftColors(img, delta, delta, delta);
	}

	public static Bitmap contrast(Bitmap img, int percent) {
		// percent 0 leaves values as they are, 100 doubles each channel's distance from 128 (178
		// becomes 228), and -100 flattens everything to 128.
		return perChannel(img, (c, v) -> (v - 128) * (1 + percent / 100.0) + 128);
	}

	public static Bitmap expose(Bitmap img, int ev) {
		// Scales by 2 to the power ev/100, so ev 100 doubles each channel and -100 halves it.
		return perChannel(img, (c, v) -> v * Math.pow(2, ev / 100.0));
	}

	public static Bitmap gamma(Bitmap img, int percent) {
		// Raises v/255 to 1/(1 + percent/100). percent 0 changes nothing, while percent 100 gives
		// exponent 0.5 and lifts 64 to about 128.
		return perChannel(img, (c, v) -> 255 * Math.pow(v / 255.0, 1 / (1 + percent / 100.0)));
	}

	public static Bitmap posterize(Bitmap img, int levels) {
		// With 4 levels the step is 85, so a channel snaps to 0, 85, 170 or 255; e.g. 100 becomes
		// 85. At least two levels are needed for evenly spaced steps.
		double step = 255.0 / (levels - 1);
		return perChannel(img, (c, v) -> Math.round(v / step) * step);
	}

	public static Bitmap invert(Bitmap img) {
		return perChannel(img, (c, v) -> 255 - v);
	}

	/** Gains: each channel is multiplied by 1 + its argument. */
	public static Bitmap adjust(Bitmap img, float red, float green, float blue) {
		float[] g = { red, green, blue };
		// Worked gains: 0.5 multiplies a channel by 1.5, and -1 zeroes it.
		return perChannel(img, (c, v) -> v * (1 + g[c]));
	}

	public static Bitmap boostRed(Bitmap img, int percent) {
		// percent 50 scales red by 1.5 and leaves green and blue as they are.
		return adjust(img, percent / 100f, 0, 0);
	}

	/** Stretches each channel's range to 0..255. */
	public static Bitmap enhance(Bitmap img) {
		// Minimums start at 255 and maximums at 0, so the first pixel sets both.
		int[] min = { 255, 255, 255 }, max = { 0, 0, 0 };
		for (int p : pixels(img)) {
			for (int c = 0; c < 3; c++) {
				min[c] = Math.min(min[c], p >> 16 - 8 * c & 255);
				max[c] = Math.max(max[c], p >> 16 - 8 * c & 255);
			}
		}
		// A channel holding one value everywhere is left unchanged rather than divided by zero. If
		// red spans 50..150, then 100 maps to 127.5, rounded to 128.
		return perChannel(img, (c, v) -> max[c] == min[c] ? v : (v - min[c]) * 255.0 / (max[c] - min[c]));
	}

	public static Bitmap grayscale(Bitmap img) {
		return perPixel(img, (p, x, y) -> gray(p));
	}

	/** Keeps the given share of each pixel's colour against its grey; above 1 adds colour. */
	private static Bitmap colour(Bitmap img, double share) {
		// Mixes from the grey toward the original colour: share 0 gives grey, 1 the original, and
		// 1.5 pushes each channel half again as far from its grey.
		return perPixel(img, (p, x, y) -> mix(gray(p), p, share));
	}

	public static Bitmap saturate(Bitmap img, int percent) {
		// percent 0 keeps the picture, -100 turns it grey, and positive values strengthen colour.
		return colour(img, 1 + percent / 100.0);
	}

	/** Faded colours: the picture at alpha over its own grey (255 unchanged, 0 grey). */
	public static Bitmap fade(Bitmap img, int alpha) {
		// alpha 128 gives a share of about 0.502, keeping roughly half the colour.
		return colour(img, alpha / 255.0);
	}

	public static Bitmap sepia(Bitmap img) {
		return perPixel(img, (p, x, y) -> {
			int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
			// Each output channel draws on all three inputs, and the red and green rows sum above
			// 1, so bright pixels clamp; white becomes (255, 255, 239).
			return Color.argb(Color.alpha(p), clamp(.393 * r + .769 * g + .189 * b),
					clamp(.349 * r + .686 * g + .168 * b), clamp(.272 * r + .534 * g + .131 * b));
		});
	}

	/** Lowers opacity by percent. */
	public static Bitmap alpha(Bitmap img, int percent) {
		// Only the top byte changes. percent 25 turns alpha 255 into 191, 100 makes it 0, and a
		// negative percent raises it, capped at 255.
		return perPixel(img, (p, x, y) -> p & 0xFFFFFF | clamp(Color.alpha(p) * (1 - percent / 100.0)) << 24);
	}

	/** Saturation scaled by 1 + saturation / 100, hue turned by hue turns, value raised by value %. */
	public static Bitmap adjustHsv(Bitmap img, int saturation, float hue, int value) {
		return perPixel(img, (p, x, y) -> {
			float[] hsv = new float[3];
			Color.colorToHSV(p, hsv);
			// Adding 360 before the modulo keeps the hue non-negative for turns down to -1; e.g.
			// hue 0.25 moves red at 0 degrees to 90.
			hsv[0] = (hsv[0] + hue * 360 + 360) % 360;
			hsv[1] = Math.min(1, hsv[1] * (1 + saturation / 100f));
			// value is added rather than multiplied, so 50 lifts brightness by half the full
			// range, capped at 1 like saturation.
			hsv[2] = Math.min(1, hsv[2] + value / 100f);
			return Color.HSVToColor(Color.alpha(p), hsv);
		});
	}

	/**
	 * Paints a radial gradient, centre colour to edge colour (colour alpha counts, so 0 is clear),
	 * over the picture at the given alpha.
	 */
	public static Bitmap tint(Bitmap img, int centre, int edge, int alpha) {
		int w = img.getWidth(), h = img.getHeight();
		return perPixel(img, (p, x, y) -> {
			double d = dist(x, y, w, h);
			double a = Color.alpha(centre) + (Color.alpha(edge) - Color.alpha(centre)) * d;
			// The gradient colour is centre at the middle and edge at the corners. The blend
			// weight is the interpolated gradient alpha times alpha over 255 squared, so opaque
			// colours with alpha 128 are blended about halfway.
			return mix(p, mix(centre, edge, d), a * alpha / (255 * 255));
		});
	}

	/**
	 * Darkens toward the corners: nothing within radius (share of the centre-corner distance), then
	 * rising to alpha at the corners.
	 */
	public static Bitmap vignette(Bitmap img, int alpha, float radius) {
		int w = img.getWidth(), h = img.getHeight();
		return perPixel(img, (p, x, y) -> {
			// t is 0 up to radius and reaches 1 at the corners, and squaring it eases the
			// darkening in. With radius 0.5 and alpha 255, a pixel at distance 0.75 gets t 0.5 and
			// moves a quarter of the way to black.
			double t = Math.max(0, dist(x, y, w, h) - radius) / Math.abs(1 - radius);
			return mix(p, Color.BLACK, alpha / 255.0 * t * t);
		});
	}

	/** Maps luminance 0, half and full to the three colours (their alpha is ignored). */
	public static Bitmap gradientMap(Bitmap img, int dark, int mid, int light) {
		return perPixel(img, (p, x, y) -> {
			// l runs from 0 to 2: below 1 the colour blends dark to mid, from 1 upward mid to
			// light. Luminance 191.25 gives l 1.5, halfway from mid to light.
			double l = lum(p) / 127.5;
			// The pixel's own alpha replaces the start colour's, and mix keeps its first
			// argument's alpha, so the source alpha survives.
			int a = p & 0xFF000000;
			return l < 1 ? mix(a | dark & 0xFFFFFF, mid, l) : mix(a | mid & 0xFFFFFF, light, l - 1);
		});
	}

	/** The average of two pictures of the same size. */
	public static Bitmap merge(Bitmap img, Bitmap other) {
		int[] o = pixels(other);
		int w = img.getWidth();
		// other is indexed with img's width, so both must share a layout. Alpha comes from img,
		// and each colour is the rounded mean; e.g. 100 and 201 give 151.
		return perPixel(img, (p, x, y) -> mix(p, o[y * w + x], .5));
	}

	/** Multiply blend of two pictures of the same size. */
	public static Bitmap multiply(Bitmap img, Bitmap other) {
		int[] o = pixels(other);
		int w = img.getWidth();
		return perPixel(img, (p, x, y) -> {
			int q = o[y * w + x];
			// Integer division truncates: 128 times 128 over 255 gives 64, and a white pixel
			// leaves the other picture's channel unchanged.
			return Color.argb(Color.alpha(p), Color.red(p) * Color.red(q) / 255,
					Color.green(p) * Color.green(q) / 255, Color.blue(p) * Color.blue(q) / 255);
		});
	}

	/** An opaque warm paper surface, lighter at the top. */
	public static Bitmap createSurface(int w, int h) {
		int[] p = new int[w * h];
		for (int i = 0; i < p.length; i++) {
			// i / w is the row, so row 0 gets the first colour exactly and the bottom row gets (h
			// - 1)/h of the way to the second.
			p[i] = mix(0xFFFFF2DC, 0xFFE6CDA8, (double) (i / w) / h);
		}
		return create(w, h, p);
	}

	/** Box blur over (2 radius + 1) squared pixels. */
	public static Bitmap blur(Bitmap img, int radius) {
		// radius 1 gives a 3x3 kernel of ninths; radius 0 gives a single weight of 1, which
		// returns a copy.
		float[][] k = new float[2 * radius + 1][2 * radius + 1];
		for (float[] row : k) {
			Arrays.fill(row, 1f / (k.length * k.length));
		}
		return Convolution.apply(img, k);
	}

	public static Bitmap smooth(Bitmap img) {
		// The weights sum to 1, so flat areas keep their value, and the centre pixel counts four
		// times as much as a corner.
		return Convolution.apply(img, new float[][] { { 1 / 16f, 2 / 16f, 1 / 16f },
				{ 2 / 16f, 4 / 16f, 2 / 16f }, { 1 / 16f, 2 / 16f, 1 / 16f } });
	}
}
