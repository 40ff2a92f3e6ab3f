package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

@RunWith(RobolectricTestRunner.class)
public class ScrapbookTest {

	private static Pcescrapbokcollagenams openWithPicture() throws Exception {
		Pcescrapbokcollagenams scrapbook = open(R.id.btnscrapbook, Pcescrapbokcollagenams.class);
		answerPicker(scrapbook, picture("blue", 40, 30, Color.BLUE));
		return scrapbook;
	}

	/** Sets the stand-in colour picker's bars to the colour and presses OK. */
	static void pickColor(int color) {
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup bars = (ViewGroup) shadowOf(picker).getView();
		((SeekBar) bars.getChildAt(1)).setProgress(Color.red(color));
		((SeekBar) bars.getChildAt(2)).setProgress(Color.green(color));
		((SeekBar) bars.getChildAt(3)).setProgress(Color.blue(color));
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void showsThePickedPictureWithTheBorderOfTheBar() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPicture();
		ImageView picture = scrapbook.findViewById(R.id.scrapbookpicture);
		assertEquals(40, shown(picture).getWidth());
		assertEquals(Color.BLUE, shown(picture).getPixel(20, 15));

		SeekBar border = scrapbook.findViewById(R.id.scrapbookborder);
		border.setProgress(10);
		shadowOf(border).getOnSeekBarChangeListener().onStopTrackingTouch(border);
		Bitmap bordered = shown(picture);
		assertEquals(60, bordered.getWidth());
		assertEquals(50, bordered.getHeight());
		assertEquals(Color.WHITE, bordered.getPixel(9, 9));
		assertEquals(Color.BLUE, bordered.getPixel(10, 10));
		// At 0 the picture shows as it came.
		border.setProgress(0);
		shadowOf(border).getOnSeekBarChangeListener().onStopTrackingTouch(border);
		assertEquals(40, shown(picture).getWidth());

		Pcescrapbokcollagenams cancelled = open(R.id.btnscrapbook, Pcescrapbokcollagenams.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void styleButtonsSwitchTheStickerSetAndATappedStickerIsAdded() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPicture();
		scrapbook.findViewById(R.id.stickertouch).performClick();
		Dialog dialog = latestDialog();
		GridView grid = dialog.findViewById(R.id.gristickers);
		int[] buttons = { R.id.imgstcka1, R.id.imgstcka8, R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7 };
		int[][] sets = { DrawableIds.styleOneStickers, DrawableIds.styleTwoStickers, DrawableIds.styleThreeStickers,
				DrawableIds.styleFourStickers, DrawableIds.styleFiveStickers };
		for (int i = 0; i < buttons.length; i++) {
			dialog.findViewById(buttons[i]).performClick();
			assertEquals(sets[i][0], cell(grid, 0).getId());
		}
		cell(grid, 0).performClick();
		assertFalse(dialog.isShowing());
		View stickers = scrapbook.findViewById(R.id.imgestickerview);
		Bitmap sticker = BitmapFactory.decodeResource(scrapbook.getResources(), DrawableIds.styleFiveStickers[0]);
		assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2),
				capture(stickers).getPixel(stickers.getWidth() / 2, stickers.getHeight() / 2));
	}

	@Test
	public void textDialogTabsAndOkMakeATextSticker() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPicture();
		scrapbook.findViewById(R.id.textimgviewtouch).performClick();
		Dialog dialog = latestDialog();
		EditText text = dialog.findViewById(R.id.shoeditr);
		InputMethodManager keyboard = (InputMethodManager) scrapbook.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		dialog.findViewById(R.id.colookays).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.imcviersd).performClick();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());

		dialog.findViewById(R.id.stylersds).performClick();
		GridView fonts = dialog.findViewById(R.id.gritxtsd);
		assertEquals(View.VISIBLE, fonts.getVisibility());
		assertEquals(39, fonts.getAdapter().getCount());
		Typeface before = text.getTypeface();
		fonts.getAdapter().getView(2, null, fonts).findViewById(R.id.prottxtsd).performClick();
		assertNotSame(before, text.getTypeface());

		dialog.findViewById(R.id.colotxts).performClick();
		GridView textColours = dialog.findViewById(R.id.colotgrids);
		assertEquals(View.GONE, fonts.getVisibility());
		assertEquals(View.VISIBLE, textColours.getVisibility());
		cell(textColours, 7).performClick();
		assertEquals(DrawableIds.gridItems[7], text.getCurrentTextColor());
		cell(textColours, 0).performClick();
		pickColor(Color.rgb(10, 20, 30));
		assertEquals(Color.rgb(10, 20, 30), text.getCurrentTextColor());

		dialog.findViewById(R.id.backcoltxts).performClick();
		GridView backColours = dialog.findViewById(R.id.gricolors);
		assertEquals(View.GONE, textColours.getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.linkabkers).getVisibility());
		cell(backColours, 4).performClick();
		assertEquals(DrawableIds.gridItems[4], ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(128);
		assertEquals(DrawableIds.gridItems[4] & 0xFFFFFF | 0x80000000, ((ColorDrawable) text.getBackground()).getColor());
		cell(backColours, 1).performClick();
		pickColor(Color.rgb(200, 0, 0));
		assertEquals(Color.rgb(200, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(200);
		assertEquals(Color.argb(200, 0, 0, 0), text.getShadowColor());

		text.setText("Hi");
		dialog.findViewById(R.id.colookays).performClick();
		assertFalse(dialog.isShowing());
		View stickers = scrapbook.findViewById(R.id.imgestickerview);
		assertEquals(Color.rgb(200, 0, 0), capture(stickers).getPixel(stickers.getWidth() / 4 + 4, stickers.getHeight() / 2));
	}
}
