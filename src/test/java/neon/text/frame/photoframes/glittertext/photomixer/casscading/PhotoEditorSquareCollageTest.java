package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/** The photo editor (background Cascadingimgnumber1) and the square collage (sharp centre Cascadingimgnumber7) as the menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorSquareCollageTest {

	private String editorPicture, squarePicture;

	private Pcephotoeditornameca editor() throws Exception {
		Pcephotoeditornameca editor = open(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		editorPicture = picture("red", 40, 30, Color.RED);
		answerPicker(editor, editorPicture);
		return editor;
	}

	private Pceinstacolgnames square() throws Exception {
		Pceinstacolgnames square = open(R.id.btnsquare, Pceinstacolgnames.class);
		squarePicture = picture("blue", 50, 50, Color.BLUE);
		answerPicker(square, squarePicture);
		return square;
	}

	@Test
	public void thePickedPictureIsShownAndBackInThePickerLeaves() throws Exception {
		assertEquals(Color.RED, shown((ImageView) editor().findViewById(R.id.Cascadingimgnumber1)).getPixel(20, 15));

		Pceinstacolgnames square = square();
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

		Activity cancelled = open(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
		cancelled = open(R.id.btnsquare, Pceinstacolgnames.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void theSquaresBlurBarMaskStripAndOutlineColoursChangeIt() throws Exception {
		Pceinstacolgnames square = square();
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
		// the outline just outside the mask turns from white to red
		int white = shown(shape).getPixel(17, 200);
		((ViewGroup) square.findViewById(R.id.liouterfrmas)).getChildAt(2).performClick();
		int red = shown(shape).getPixel(17, 200);
		assertEquals(Color.red(white), Color.red(red));
		assertEquals(0, Color.green(red));
		assertEquals(Color.BLUE, shown(shape).getPixel(200, 200));
	}

	@Test
	public void stickersAddFromTheDialogAndItsTabsSwitchSets() throws Exception {
		stickerDialogAddsStickers(editor(), DrawableIds.optionOne, DrawableIds.optionTwo, DrawableIds.optionThree,
				DrawableIds.optionFour, DrawableIds.optionFive);
		stickerDialogAddsStickers(square(), DrawableIds.firstOptionIds, DrawableIds.secondOptionIds,
				DrawableIds.thirdOptionIds, DrawableIds.fourthOptionIds, DrawableIds.fifthOptionIds);
	}

	@Test
	public void theTextDialogMakesATextSticker() throws Exception {
		textDialogMakesASticker(editor(), R.id.gricolors, R.id.colotgrids);
		textDialogMakesASticker(square(), R.id.colotgrids, R.id.gridoldf);
	}

	@Test
	public void theEffectsResultReplacesThePicture() throws Exception {
		effectsResultReplaces(editor(), editorPicture, R.id.Cascadingimgnumber1);
		effectsResultReplaces(square(), squarePicture, R.id.Cascadingimgnumber7);
	}

	@Test
	public void repickReplacesThePicture() throws Exception {
		repickReplaces(editor(), R.id.Cascadingimgnumber1);
		repickReplaces(square(), R.id.Cascadingimgnumber7);
	}

	@Test
	public void saveWritesAWatermarkedPngAndOpensCreations() throws Exception {
		saveWritesAWatermarkedPng(editor());
		saveWritesAWatermarkedPng(square());
	}

	@Test
	public void backClosesTheOpenPanelBeforeLeaving() throws Exception {
		backClosesTheOpenPanelFirst(editor());
		backClosesTheOpenPanelFirst(square());
	}

	/**
	 * Text dialog swatches: the text colour's first opens the colour picker; for background and
	 * shadow the first clears and the second opens the picker. In the photo editor each tab hides the
	 * grids of the others.
	 */
	@Test
	public void firstSwatchesPickOrClearAndEachTabHidesTheOthersGrids() throws Exception {
		Dialog dialog = swatchesPickOrClear(editor(), R.id.gricolors, R.id.colotgrids);
		View shadows = dialog.findViewById(R.id.colotgrids);
		assertEquals(View.VISIBLE, shadows.getVisibility());
		dialog.findViewById(R.id.stylersds).performClick();
		assertEquals(View.GONE, shadows.getVisibility());
		dialog.findViewById(R.id.shodicolors).performClick();
		dialog.findViewById(R.id.backcoltxts).performClick();
		assertEquals(View.GONE, shadows.getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.bolerods).getVisibility());

		swatchesPickOrClear(square(), R.id.colotgrids, R.id.gridoldf);
	}

	/** Goes through the sentinel swatches; ends on the shadow tab. */
	private static Dialog swatchesPickOrClear(Activity screen, int textGrid, int shadowGrid) {
		screen.findViewById(R.id.textimgviewtouch).performClick();
		Dialog dialog = latestDialog();
		EditText text = dialog.findViewById(R.id.shoeditr);

		dialog.findViewById(R.id.colotxts).performClick();
		cell((GridView) dialog.findViewById(textGrid), 0).performClick();
		pickColor(Color.rgb(10, 20, 30));
		assertEquals(Color.rgb(10, 20, 30), text.getCurrentTextColor());

		dialog.findViewById(R.id.backcoltxts).performClick();
		GridView backColours = dialog.findViewById(R.id.gricolors);
		cell(backColours, 4).performClick();
		cell(backColours, 0).performClick();
		assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());
		cell(backColours, 1).performClick();
		pickColor(Color.rgb(200, 0, 0));
		assertEquals(Color.rgb(200, 0, 0), ((ColorDrawable) text.getBackground()).getColor());

		dialog.findViewById(R.id.shodicolors).performClick();
		GridView shadows = dialog.findViewById(shadowGrid);
		cell(shadows, 4).performClick();
		cell(shadows, 0).performClick();
		assertEquals(0, text.getShadowColor());
		cell(shadows, 1).performClick();
		pickColor(Color.rgb(0, 90, 0));
		assertEquals(Color.rgb(0, 90, 0), text.getShadowColor());
		// the opacity bar keeps the picked colour
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(100);
		assertEquals(Color.argb(100, 0, 90, 0), text.getShadowColor());
		return dialog;
	}

	/** Sets the stand-in colour picker's bars to the colour and presses OK. */
	private static void pickColor(int color) {
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup bars = (ViewGroup) shadowOf(picker).getView();
		((SeekBar) bars.getChildAt(1)).setProgress(Color.red(color));
		((SeekBar) bars.getChildAt(2)).setProgress(Color.green(color));
		((SeekBar) bars.getChildAt(3)).setProgress(Color.blue(color));
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}
}
