package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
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

/** The square collage as the menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class SquareCollageTest {

	private String picked;

	private Pceinstacolgnames openWithPicture() throws Exception {
		Pceinstacolgnames square = open(R.id.btnsquare, Pceinstacolgnames.class);
		picked = picture("blue", 50, 50, Color.BLUE);
		answerPicker(square, picked);
		return square;
	}

	@Test
	public void thePickedPictureIsTheSharpCentreOverItsBlurredCopyAndBackInThePickerLeaves() throws Exception {
		Pceinstacolgnames square = openWithPicture();
		Bitmap sharp = shown((ImageView) square.findViewById(R.id.Cascadingimgnumber7));
		assertEquals(50, sharp.getWidth());
		assertEquals(Color.BLUE, sharp.getPixel(25, 25));
		// the blur works on a copy at 40 %
		Bitmap blurred = shown((ImageView) square.findViewById(R.id.Cascadingimgnumber1));
		assertEquals(20, blurred.getWidth());
		assertEquals(Color.BLUE, blurred.getPixel(10, 10));
		// the shape layer starts as the full square mask
		Bitmap shape = shown((ImageView) square.findViewById(R.id.cassimgviewinsqre));
		assertEquals(400, shape.getWidth());
		assertEquals(Color.BLUE, shape.getPixel(200, 200));

		Pceinstacolgnames cancelled = open(R.id.btnsquare, Pceinstacolgnames.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void theBlurBarTheMaskStripAndTheOutlineColoursChangeIt() throws Exception {
		Pceinstacolgnames square = openWithPicture();
		ImageView blurred = square.findViewById(R.id.Cascadingimgnumber1);
		ImageView shape = square.findViewById(R.id.cassimgviewinsqre);
		SeekBar blur = square.findViewById(R.id.secondskbarcadcading);
		blur.setProgress(0);
		shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
		assertEquals(50, shown(blurred).getWidth());
		blur.setProgress(10);
		shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
		assertEquals(20, shown(blurred).getWidth());

		((ViewGroup) square.findViewById(R.id.secondlinoouterfrmas)).getChildAt(1).performClick();
		assertEquals(Color.BLUE, shown(shape).getPixel(200, 200));
		assertEquals(Color.TRANSPARENT, shown(shape).getPixel(0, 0));
		int white = shown(shape).getPixel(17, 200);
		((ViewGroup) square.findViewById(R.id.liouterfrmas)).getChildAt(2).performClick();
		int red = shown(shape).getPixel(17, 200);
		assertEquals(Color.red(white), Color.red(red));
		assertEquals(0, Color.green(red));
		assertEquals(Color.BLUE, shown(shape).getPixel(200, 200));
	}

	@Test
	public void stickersAddFromTheDialogAndItsTabsSwitchSets() throws Exception {
		stickerDialogAddsStickers(openWithPicture(), DrawableIds.firstOptionIds, DrawableIds.secondOptionIds,
				DrawableIds.thirdOptionIds, DrawableIds.fourthOptionIds, DrawableIds.fifthOptionIds);
	}

	@Test
	public void theTextDialogMakesATextSticker() throws Exception {
		textDialogMakesASticker(openWithPicture(), R.id.colotgrids, R.id.gridoldf);
	}

	@Test
	public void effectsResultReplacesTheSharpPicture() throws Exception {
		Pceinstacolgnames square = openWithPicture();
		effectsResultReplaces(square, picked, R.id.Cascadingimgnumber7);
	}

	@Test
	public void repickReplacesThePicture() throws Exception {
		repickReplaces(openWithPicture(), R.id.Cascadingimgnumber7);
	}

	@Test
	public void saveWritesAWatermarkedPngAndOpensCreations() throws Exception {
		saveWritesAWatermarkedPng(openWithPicture());
	}

	@Test
	public void backClosesTheOpenPanelBeforeLeaving() throws Exception {
		CollageScreens.backClosesTheOpenPanelFirst(openWithPicture());
	}
}
