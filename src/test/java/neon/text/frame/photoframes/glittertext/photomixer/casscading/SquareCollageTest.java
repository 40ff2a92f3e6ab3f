package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

@RunWith(RobolectricTestRunner.class)
public class SquareCollageTest {

	private static Pceinstacolgnames openWithPicture() throws Exception {
		Pceinstacolgnames square = open(R.id.btnsquare, Pceinstacolgnames.class);
		answerPicker(square, picture("red", 100, 80, Color.RED));
		return square;
	}

	@Test
	public void sharpCentreOverItsBlurredCopy_blurMaskOutlineRepickAndEffectsChangeThem() throws Exception {
		Pceinstacolgnames square = openWithPicture();
		ImageView centre = square.findViewById(R.id.Cascadingimgnumber7);
		ImageView blurredView = square.findViewById(R.id.Cascadingimgnumber1);
		ImageView shaped = square.findViewById(R.id.cassimgviewinsqre);
		assertEquals(100, shown(centre).getWidth());
		assertEquals(Color.RED, shown(centre).getPixel(50, 40));
		Bitmap blurred = shown(blurredView);
		assertEquals(40, blurred.getWidth());
		assertEquals(Color.RED, blurred.getPixel(20, 16));
		assertEquals(320, blurredView.getWidth());
		assertEquals(Color.RED, shown(shaped).getPixel(5, 5));

		SeekBar blur = square.findViewById(R.id.secondskbarcadcading);
		blur.setProgress(10);
		shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
		assertNotSame(blurred, shown(blurredView));
		assertEquals(40, shown(blurredView).getWidth());
		// at 0 the background shows the picture itself
		blur.setProgress(0);
		shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
		assertEquals(100, shown(blurredView).getWidth());

		ViewGroup masks = square.findViewById(R.id.secondlinoouterfrmas);
		ViewGroup outlines = square.findViewById(R.id.liouterfrmas);
		masks.getChildAt(1).performClick();
		assertEquals(0, Color.alpha(shown(shaped).getPixel(5, 5)));
		assertEquals(Color.RED, shown(shaped).getPixel(200, 200));
		outlines.getChildAt(4).performClick();
		int blueOutline = shown(shaped).getPixel(200, 14);
		assertTrue(Color.alpha(blueOutline) > 0 && Color.blue(blueOutline) > Color.red(blueOutline));

		String green = repickReplaces(square, R.id.Cascadingimgnumber7);
		assertEquals(Color.GREEN, shown(blurredView).getPixel(10, 10));
		effectsResultReplaces(square, green, R.id.Cascadingimgnumber7);

		Pceinstacolgnames cancelled = open(R.id.btnsquare, Pceinstacolgnames.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void stickersAndTextStickers() throws Exception {
		Pceinstacolgnames square = openWithPicture();
		stickerDialogAddsStickers(square, DrawableIds.firstOptionIds, DrawableIds.secondOptionIds,
				DrawableIds.thirdOptionIds, DrawableIds.fourthOptionIds, DrawableIds.fifthOptionIds);
		okMakesATextSticker(square, textDialogTabs(square, R.id.colotgrids, R.id.gridoldf));
	}

	@Test
	public void saveWritesTheCollageAndBackClosesPanelsFirst() throws Exception {
		Pceinstacolgnames square = openWithPicture();
		saveWritesAWatermarkedPng(square);
		backClosesTheOpenPanelFirst(square);
	}
}
