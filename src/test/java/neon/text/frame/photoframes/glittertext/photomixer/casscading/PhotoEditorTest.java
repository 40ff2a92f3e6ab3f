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

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

	private static Pcephotoeditornameca openWithPicture() throws Exception {
		Pcephotoeditornameca editor = open(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		answerPicker(editor, picture("red", 100, 80, Color.RED));
		return editor;
	}

	@Test
	public void pictureBecomesTheBackground_repickAndEffectsReplaceIt() throws Exception {
		Pcephotoeditornameca editor = openWithPicture();
		ImageView background = editor.findViewById(R.id.Cascadingimgnumber1);
		assertEquals(100, shown(background).getWidth());
		assertEquals(Color.RED, shown(background).getPixel(50, 40));
		String green = repickReplaces(editor, R.id.Cascadingimgnumber1);
		effectsResultReplaces(editor, green, R.id.Cascadingimgnumber1);

		Pcephotoeditornameca cancelled = open(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void stickersAndTextStickers() throws Exception {
		Pcephotoeditornameca editor = openWithPicture();
		stickerDialogAddsStickers(editor, DrawableIds.optionOne, DrawableIds.optionTwo, DrawableIds.optionThree,
				DrawableIds.optionFour, DrawableIds.optionFive);
		okMakesATextSticker(editor, textDialogTabs(editor, R.id.gricolors, R.id.colotgrids));
	}

	@Test
	public void saveWritesThePictureAndBackClosesPanelsFirst() throws Exception {
		Pcephotoeditornameca editor = openWithPicture();
		saveWritesAWatermarkedPng(editor);
		backClosesTheOpenPanelFirst(editor);
	}
}
