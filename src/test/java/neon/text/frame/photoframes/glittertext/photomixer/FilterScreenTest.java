/*
 * Drives fitersXpoetrasajp1 under Robolectric, with a 60x40 gradient picture written to the cache
 * as its input path. One test waits for all 68 strip previews, checks the Invert preview against
 * ImageProcessor applied to a 100x100 centre-cropped thumbnail, taps Sepia then Invert, and checks
 * the saved file holds the inverted pixels. The other checks that Done with no filter applied, and
 * Back, both finish with RESULT_CANCELED and no result intent.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import neon.text.frame.photoframes.glittertext.photomixer.filter.Axtoralud1;
import neon.text.frame.photoframes.glittertext.photomixer.filter.ImageProcessor;
import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

@RunWith(RobolectricTestRunner.class)
public class FilterScreenTest {
	private Bitmap picture;
	private Intent intent;

	@Before
	public void writePicture() throws Exception {
		picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 60 * 40; i++) {
			// Red rises 4 per column (0 to 236), green 6 per row (0 to 234), and blue stays at
			// 128, so each pixel differs and any filter mismatch shows.
			picture.setPixel(i % 60, i / 60, 0xFF000000 | i % 60 * 4 << 16 | i / 60 * 6 << 8 | 128);
		}
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// as Pcecadnameacts and the other callers start it (for result 101)
		intent = new Intent(RuntimeEnvironment.getApplication(), fitersXpoetrasajp1.class)
				.putExtra("inputpath", file.getAbsolutePath());
	}

	/**
	 * Polls up to 3000 times, 10 ms apart (about 30 seconds), idling the main looper each round so
	 * results posted there are delivered. It fails if done is still false at the end.
	 */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Row-major copy used to compare bitmaps with assertArrayEquals.
	 */
	private static int[] pixels(Bitmap b) {
		int[] p = new int[b.getWidth() * b.getHeight()];
		b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return p;
	}

	@Test
	public void stripShowsEveryFilterAndDoneSavesThePickedOne() throws Exception {
		Activity activity = Robolectric.buildActivity(fitersXpoetrasajp1.class, intent).setup().get();
		LinearLayout strip = (LinearLayout) ((ViewGroup) activity.findViewById(R.id.scrolefcts)).getChildAt(0);
		// 68 matches the number of FilterType constants; the strip's only child is the row holding
		// the previews.
		assertEquals(68, strip.getChildCount());
		await(() -> {
			for (int i = 0; i < 68; i++) {
				if (((ImageView) strip.getChildAt(i)).getDrawable() == null) return false;
			}
			return true;
		});
		// Child index equals ordinal because previews are added in FilterType order.
		Bitmap invertPreview = ((BitmapDrawable) ((ImageView) strip.getChildAt(FilterType.Invert.ordinal())).getDrawable()).getBitmap();
		// The preview must equal the filter applied to a 100x100 centre crop made by
		// ThumbnailUtils.extractThumbnail.
		assertArrayEquals(pixels(ImageProcessor.invert(ThumbnailUtils.extractThumbnail(picture, 100, 100))), pixels(invertPreview));

		Axtoralud1 preview = activity.findViewById(R.id.efflctlist);
		strip.getChildAt(FilterType.Sepia.ordinal()).performClick();
		// The full-size Sepia result appears later, so the test waits until the preview holds a
		// bitmap.
		await(() -> preview.getResultBitmap() != null);
		assertArrayEquals(pixels(ImageProcessor.sepia(picture)), pixels(preview.getResultBitmap()));
		strip.getChildAt(FilterType.Invert.ordinal()).performClick();
		int[] inverted = pixels(ImageProcessor.invert(picture));
		// The earlier Sepia result is already non-null, so the wait is for the stored pixels to
		// become the inverted picture.
		await(() -> Arrays.equals(inverted, pixels(preview.getResultBitmap())));

		activity.findViewById(R.id.filtersdone).performClick();
		// Done saves and then finishes, so isFinishing is polled.
		await(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String path = shadowOf(activity).getResultIntent().getStringExtra("savepath");
		// PNG is lossless, so the saved file decodes to exactly the inverted pixels.
		assertArrayEquals(inverted, pixels(BitmapFactory.decodeFile(path)));
	}

	@Test
	public void doneWithNoFilterAndBackReturnNoPath() {
		Activity done = Robolectric.buildActivity(fitersXpoetrasajp1.class, intent).setup().get();
		// Done is pressed here before any filter has produced a result.
		done.findViewById(R.id.filtersdone).performClick();
		ActivityController<fitersXpoetrasajp1> back = Robolectric.buildActivity(fitersXpoetrasajp1.class, intent).setup();
		back.get().onBackPressed();
		for (Activity activity : new Activity[] { done, back.get() }) {
			assertTrue(activity.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
			assertNull(shadowOf(activity).getResultIntent());
		}
	}
}
