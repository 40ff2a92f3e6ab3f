package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/** The photo editor as the menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

	private String picked;

	private Pcephotoeditornameca openWithPicture() throws Exception {
		Pcephotoeditornameca editor = open(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		picked = picture("red", 40, 30, Color.RED);
		answerPicker(editor, picked);
		return editor;
	}

	@Test
	public void thePickedPictureIsTheBackgroundAndBackInThePickerLeaves() throws Exception {
		Pcephotoeditornameca editor = openWithPicture();
		assertEquals(Color.RED, shown((ImageView) editor.findViewById(R.id.Cascadingimgnumber1)).getPixel(20, 15));

		Pcephotoeditornameca cancelled = open(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void stickersAddFromTheDialogAndItsTabsSwitchSets() throws Exception {
		stickerDialogAddsStickers(openWithPicture(), DrawableIds.optionOne, DrawableIds.optionTwo,
				DrawableIds.optionThree, DrawableIds.optionFour, DrawableIds.optionFive);
	}

	@Test
	public void theTextDialogMakesATextSticker() throws Exception {
		textDialogMakesASticker(openWithPicture(), R.id.gricolors, R.id.colotgrids);
	}

	@Test
	public void effectsResultReplacesThePicture() throws Exception {
		Pcephotoeditornameca editor = openWithPicture();
		effectsResultReplaces(editor, picked, R.id.Cascadingimgnumber1);
	}

	@Test
	public void repickReplacesThePicture() throws Exception {
		repickReplaces(openWithPicture(), R.id.Cascadingimgnumber1);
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
