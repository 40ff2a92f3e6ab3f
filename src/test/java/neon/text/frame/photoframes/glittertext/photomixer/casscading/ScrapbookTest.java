package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

@RunWith(RobolectricTestRunner.class)
public class ScrapbookTest {

	private static Pcescrapbokcollagenams openWithPicture() throws Exception {
		return CollageScreens.openWithPicture(R.id.btnscrapbook, Pcescrapbokcollagenams.class);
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
		assertEquals(100, shown(picture).getWidth());
		assertEquals(Color.RED, shown(picture).getPixel(50, 40));

		SeekBar border = scrapbook.findViewById(R.id.scrapbookborder);
		release(border, 10);
		Bitmap bordered = shown(picture);
		assertEquals(120, bordered.getWidth());
		assertEquals(100, bordered.getHeight());
		assertEquals(Color.WHITE, bordered.getPixel(9, 9));
		assertEquals(Color.RED, bordered.getPixel(10, 10));
		// At 0 the picture shows as it came.
		release(border, 0);
		assertEquals(100, shown(picture).getWidth());

		Pcescrapbokcollagenams cancelled = open(R.id.btnscrapbook, Pcescrapbokcollagenams.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void styleButtonsSwitchTheStickerSetAndATappedStickerIsAdded() throws Exception {
		stickerDialogAddsStickers(openWithPicture(), DrawableIds.styleOneStickers, DrawableIds.styleTwoStickers,
				DrawableIds.styleThreeStickers, DrawableIds.styleFourStickers, DrawableIds.styleFiveStickers);
	}

	@Test
	public void textDialogTabsColourPickersAndOkMakeATextSticker() throws Exception {
		Pcescrapbokcollagenams scrapbook = openWithPicture();
		Dialog dialog = textDialogTabs(scrapbook, R.id.colotgrids, 0);
		EditText text = dialog.findViewById(R.id.shoeditr);
		// no tab shows the shadow bar here; it fades the (unset, black) shadow all the same
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(200);
		assertEquals(Color.argb(200, 0, 0, 0), text.getShadowColor());

		// the palette cells open the colour picker, whose choice applies
		dialog.findViewById(R.id.colotxts).performClick();
		cell((GridView) dialog.findViewById(R.id.colotgrids), 0).performClick();
		pickColor(Color.rgb(10, 20, 30));
		assertEquals(Color.rgb(10, 20, 30), text.getCurrentTextColor());
		dialog.findViewById(R.id.backcoltxts).performClick();
		cell((GridView) dialog.findViewById(R.id.gricolors), 1).performClick();
		pickColor(Color.rgb(200, 0, 0));
		assertEquals(Color.rgb(200, 0, 0), ((ColorDrawable) text.getBackground()).getColor());

		okMakesATextSticker(scrapbook, dialog);
	}
}
