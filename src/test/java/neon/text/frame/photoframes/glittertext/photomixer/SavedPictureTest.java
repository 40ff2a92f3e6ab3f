/*
 * Robolectric tests of what happens around a saved picture. A picture saved through ImageSaver,
 * with its path stored under "path" in the "myshare" preferences, must be what Xpqetrasajv1 shows.
 * AppState.addWatermark must draw onto a new bitmap and leave its source alone. BitmapDecoder must
 * give null for a file that does not exist.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import neon.text.frame.photoframes.glittertext.photomixer.filter.ImageSaver;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;

@RunWith(RobolectricTestRunner.class)
public class SavedPictureTest {

	/**
	 * Every pixel is one colour, so a single getPixel read can be checked against one expected
	 * value wherever it lands.
	 */
	private static Bitmap filled(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	@Test
	public void savedPictureIsShownOnTheCreationsScreen() {
		Context context = RuntimeEnvironment.getApplication();
		// saveImage must report success before the path is stored, or the screen would be checked
		// against a file that was never written.
		assertTrue(ImageSaver.saveImage(context, filled(40, 30, Color.RED), 40, 30, "saved"));
		// the path as the save tasks store it for the creations screen
		context.getSharedPreferences("myshare", Context.MODE_PRIVATE).edit()
				.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/saved.PNG").commit();

		// setupActivity runs create, start and resume, so the screen reads the stored path while
		// it is set up. The 40 x 30 size and the red pixel then show that the saved file reached
		// the view unscaled.
		Xpqetrasajv1 creations = Robolectric.setupActivity(Xpqetrasajv1.class);
		Bitmap shown = ((BitmapDrawable) ((ImageView) creations.findViewById(R.id.creationimage)).getDrawable()).getBitmap();
		assertEquals(40, shown.getWidth());
		assertEquals(30, shown.getHeight());
		assertEquals(Color.RED, shown.getPixel(5, 5));
	}

	@Test
	public void addWatermarkLeavesItsSourceUntouched() {
		Bitmap source = filled(20, 20, Color.RED);
		// The 5 x 5 blue mark is expected in the bottom-right corner, so pixel (19, 19) is blue in
		// the result while the source keeps red there.
		Bitmap marked = AppState.addWatermark(source, filled(5, 5, Color.BLUE));
		assertNotSame(source, marked);
		assertEquals(Color.BLUE, marked.getPixel(19, 19));
		assertEquals(Color.RED, source.getPixel(19, 19));
	}

	@Test
	public void decoderReturnsNullForAMissingFile() {
		// No file exists at this path, so the decoder must return null rather than throw; the
		// other arguments play no part in that outcome.
		assertNull(BitmapDecoder.decode(RuntimeEnvironment.getApplication(), 10, 10, true, null, "/missing/none.png"));
	}
}
