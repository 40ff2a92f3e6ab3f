/*
 * Checks ImageProcessor's pixel operations, FilterEffects.sharpen and ThumbnailCache on tiny
 * bitmaps built from literal colours. Every operation must leave its input untouched and keep
 * alpha, several must give exact pixels, every FilterType must give a full-width result, and a
 * request queued while the worker starts must still reach its ImageView.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Stack;
import java.util.function.UnaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessorTest {

	private static Bitmap bitmap(int w, int... colors) {
		// The height is the colour count over the width, so the count should be a multiple of w; a
		// width of 3 with six colours gives 3 by 2.
		return ImageProcessor.create(w, colors.length / w, colors);
	}

	private static int px(Bitmap b) {
		return b.getPixel(0, 0);
	}

	@Test
	public void everyOperationReturnsANewBitmapKeepingInputAndAlpha() {
		// An alpha of 0xC8 rather than 0xFF makes any operation that overwrites or scales alpha
		// fail the check below.
		Bitmap in = bitmap(3, 0xC8FF0000, 0xC800FF00, 0xC80000FF, 0xC8FFFFFF, 0xC8000000, 0xC8806040);
		int[] before = ImageProcessor.pixels(in);
		List<UnaryOperator<Bitmap>> ops = Arrays.asList(b -> ImageProcessor.shiftColors(b, 9, -9, 30),
				b -> ImageProcessor.fade(b, 191), b -> ImageProcessor.contrast(b, 40),
				b -> ImageProcessor.tint(b, 0xFFFF76C0, 0, 100), b -> ImageProcessor.adjustHsv(b, 30, .1f, 0),
				b -> ImageProcessor.vignette(b, 92, .01f), b -> ImageProcessor.expose(b, 40),
				b -> ImageProcessor.blur(b, 1), b -> ImageProcessor.gamma(b, 10), b -> ImageProcessor.saturate(b, -70),
				b -> ImageProcessor.brighten(b, 30), ImageProcessor::sepia,
				b -> ImageProcessor.gradientMap(b, 0x002066, 0x3A6A82, 0xFFFFFF), b -> ImageProcessor.adjust(b, 0, .5f, 0),
				ImageProcessor::grayscale, b -> ImageProcessor.merge(b, b), b -> ImageProcessor.multiply(b, b),
				ImageProcessor::smooth, ImageProcessor::enhance, b -> ImageProcessor.posterize(b, 8),
				ImageProcessor::invert, b -> ImageProcessor.boostRed(b, 50), FilterEffects::sharpen);
		for (UnaryOperator<Bitmap> op : ops) {
			Bitmap out = op.apply(in);
			// merge and multiply get the same bitmap twice, so the input check also covers an
			// operation that reads one bitmap through two arguments.
			assertNotSame(in, out);
			assertArrayEquals(before, ImageProcessor.pixels(in));
			for (int p : ImageProcessor.pixels(out)) {
				assertEquals(0xC8, Color.alpha(p));
			}
		}
	}

	@Test
	public void operationsGiveKnownValuesAndClamp() {
		Bitmap b = bitmap(1, 0xFF102030);
		// invert subtracts each channel from 255, so 0x10, 0x20 and 0x30 become 0xEF, 0xDF and
		// 0xCF, and alpha is kept.
		assertEquals(0xFFEFDFCF, px(ImageProcessor.invert(b)));
		assertEquals(Color.rgb(76, 76, 76), px(ImageProcessor.grayscale(bitmap(1, Color.RED))));
		assertEquals(Color.rgb(135, 120, 94), px(ImageProcessor.sepia(bitmap(1, Color.rgb(100, 100, 100)))));
		// Clamping: 250 + 10 = 260 becomes 255, 5 - 10 = -5 becomes 0, and 128 + 200 = 328 becomes
		// 255.
		assertEquals(Color.rgb(255, 0, 255), px(ImageProcessor.shiftColors(bitmap(1, Color.rgb(250, 5, 128)), 10, -10, 200)));
		// brighten adds 42 to each channel: 0x10 + 42 = 0x3A, and likewise for 0x20 and 0x30.
		assertEquals(Color.rgb(0x3A, 0x4A, 0x5A), px(ImageProcessor.brighten(b, 42)));
		assertEquals(Color.argb(230, 0x10, 0x20, 0x30), px(ImageProcessor.alpha(b, 10)));
		// sharpen weights sum to 1: a flat area keeps its value, an edge is pushed apart
		Bitmap flat = bitmap(3, 0xFF808080, 0xFF808080, 0xFF808080, 0xFF808080, 0xFF808080, 0xFF808080);
		assertArrayEquals(ImageProcessor.pixels(flat), ImageProcessor.pixels(FilterEffects.sharpen(flat)));
		Bitmap edge = FilterEffects.sharpen(bitmap(2, 0xFF404040, 0xFFC0C0C0));
		assertArrayEquals(new int[] { 0xFF000000, 0xFFFFFFFF }, ImageProcessor.pixels(edge));
	}

	@Test
	public void everyFilterTypeIsComputedFromTheSource() {
		int[] colors = new int[64];
		for (int i = 0; i < colors.length; i++) {
			// The channels run 0 to 252, 255 down to 66 and 60 to 123, all within range, so the 8
			// by 8 source holds 64 distinct colours.
			colors[i] = Color.rgb(i * 4, 255 - i * 3, 60 + i);
		}
		Bitmap src = bitmap(8, colors);
		ThumbnailCache cache = new ThumbnailCache(RuntimeEnvironment.getApplication(), 0, 8, 8, src);
		// Only the pixel comparison skips these four types; every type must still give a non-null
		// bitmap 8 pixels wide.
		EnumSet<FilterType> same = EnumSet.of(FilterType.Original, FilterType.Lomo, FilterType.EarlyBird, FilterType.Toster);
		for (FilterType type : FilterType.values()) {
			Bitmap out = cache.getFilteredBitmap(type, "0");
			assertNotNull(type.name(), out);
			assertEquals(type.name(), 8, out.getWidth());
			if (!same.contains(type)) {
				assertNotEquals(type.name(), Arrays.toString(colors), Arrays.toString(ImageProcessor.pixels(out)));
			}
		}
	}

	@Test
	public void aRequestQueuedWhileTheWorkerGoesToWaitIsStillServed() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ThumbnailCache cache = new ThumbnailCache(activity, 0, 8, 8, bitmap(1, Color.RED));
		ImageView view = new ImageView(activity);
		view.setTag(FilterType.Invert);
		// the worker sees the empty queue, then the request and its notify land before it waits;
		// an unlocked size() lets the worker reach the lock that the test holds
		cache.queue.requests = new Stack() {
			@Override
			public int size() {
				return elementCount;
			}
		};
		synchronized (cache.queue.requests) {
			cache.worker.start();
			// BLOCKED means the worker is waiting for a monitor, here the one the test holds, so
			// the push and the notifyAll below happen before it can wait.
			while (cache.worker.getState() != Thread.State.BLOCKED) {
				Thread.sleep(5);
			}
			cache.queue.requests.push(new LoadRequest(cache, FilterType.Invert, "0", view, null));
			cache.queue.requests.notifyAll();
		}
		// The loop allows up to 300 rounds of 10 ms and idles the main looper in each round, so
		// that work posted to it can run.
		for (int i = 0; i < 300 && view.getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Inverting red gives 0xFF00FFFF, which is Color.CYAN.
		assertEquals(Color.CYAN, px(((BitmapDrawable) view.getDrawable()).getBitmap()));
	}
}
