/*
 * Robolectric tests of Pcescrapbokcollagenams, the screen opened by the menu's btnscrapbook
 * button. Each test opens it through open(), which answers the picker it starts with a 40 x 30
 * blue PNG or a cancel. The tests then read the picture view, draw the sticker view into a bitmap,
 * or drive the border bar, the sticker dialog, and the text dialog with its tabs and colour
 * pickers. A shadow of InterstitialAd counts ad loads and keeps the ad listener, so the test can
 * see a new load after the ad closes.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.MainMenuActivity;
import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajd1;

@RunWith(RobolectricTestRunner.class)
public class ScrapbookTest {
	/**
	 * Opaque pure blue, the one colour of the picked picture, so any pixel of it can be checked
	 * exactly.
	 */
	private static final int BLUE = Color.rgb(0, 0, 255);

	/** The scrapbook as the menu opens it, with a 40 by 30 blue picture chosen in the picker (or the pick cancelled). */
	private static Pcescrapbokcollagenams open(boolean pick) throws Exception {
		MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
		menu.findViewById(R.id.btnscrapbook).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		Pcescrapbokcollagenams scrapbook = Robolectric.buildActivity(Pcescrapbokcollagenams.class, intent).setup().get();
		// Setting up the screen starts the picker at once, so its intent is already queued for a
		// result.
		Intent pickerIntent = shadowOf(scrapbook).getNextStartedActivityForResult().intent;
		assertEquals(Xpqetrasajd1.class.getName(), pickerIntent.getComponent().getClassName());
		Intent result = null;
		if (pick) {
			File file = new File(Environment.getExternalStorageDirectory(), "Pictures/blue.png");
			// mkdirs is needed because the Pictures folder does not exist yet on a fresh
			// Robolectric file system.
			file.getParentFile().mkdirs();
			Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
			picture.eraseColor(BLUE);
			try (FileOutputStream out = new FileOutputStream(file)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			result = new Intent().putExtra("path", file.getPath());
		}
		// A cancel sends no data, and the screen must finish on it; a pick sends the file path in
		// the "path" extra.
		shadowOf(scrapbook).receiveResult(pickerIntent, pick ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
		return scrapbook;
	}

	private static Bitmap picture(Activity scrapbook) {
		return ((BitmapDrawable) ((ImageView) scrapbook.findViewById(R.id.cassimgviewinsqre)).getDrawable()).getBitmap();
	}

	/** What the sticker view shows. */
	private static Bitmap shown(Activity scrapbook) {
		View stickerView = scrapbook.findViewById(R.id.imgestickerview);
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		// Draws the sticker view and everything in it at its laid-out size, so the tests see
		// stickers and the picture behind them together.
		stickerView.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The colour the sticker view shows at the given fractions of its width and height. */
	private static int shown(Activity scrapbook, float x, float y) {
		Bitmap bitmap = shown(scrapbook);
		// Fractions turn into pixels by truncation; for example, 0.28 of a 500-wide view is pixel
		// 140.
		return bitmap.getPixel((int) (bitmap.getWidth() * x), (int) (bitmap.getHeight() * y));
	}

	/** Taps the cell at the position of the grid's adapter. */
	private static void tapCell(GridView grid, int position) {
		((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0).performClick();
	}

	/** OK in the colour picker, which keeps its starting red. */
	private static void pickerOk() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the click's work finish, so the chosen colour is in place before the test
		// reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sets the colour picker's green slider, then presses its OK or Cancel. */
	private static void pickerChoose(int green, int button) {
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// The slider row is the first child of the dialog's custom view, and its third child
		// (index 2) is the slider the test sets as green.
		ViewGroup sliders = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
		((SeekBar) sliders.getChildAt(2)).setProgress(green);
		picker.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void slide(SeekBar bar, int value) {
		bar.setProgress(value);
		// The border is rebuilt only on release, so the listener's stop call is made by hand.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void pickedPictureShowsAndCancellingThePickClosesTheScreen() throws Exception {
		Pcescrapbokcollagenams scrapbook = open(true);
		assertEquals(40, picture(scrapbook).getWidth());
		assertEquals(BLUE, picture(scrapbook).getPixel(20, 15));
		assertFalse(scrapbook.isFinishing());

		assertTrue(open(false).isFinishing());
	}

	@Test
	public void borderBarPutsAWhiteBorderOfItsValueAroundThePicture() throws Exception {
		Pcescrapbokcollagenams scrapbook = open(true);
		SeekBar bar = scrapbook.findViewById(R.id.secondskbarcadcading);
		slide(bar, 10);
		// A border of 10 on each side gives 40 + 2 * 10 = 60 by 30 + 2 * 10 = 50. (9, 9) is the
		// last border pixel and (10, 10) the first picture pixel.
		assertEquals(60, picture(scrapbook).getWidth());
		assertEquals(50, picture(scrapbook).getHeight());
		assertEquals(Color.WHITE, picture(scrapbook).getPixel(9, 9));
		assertEquals(BLUE, picture(scrapbook).getPixel(10, 10));

		slide(bar, 0);
		// At 0 the view holds the very bitmap in MixerApplication.sourceBitmap, not a copy of it.
		assertSame(MixerApplication.sourceBitmap, picture(scrapbook));
	}

	@Test
	public void styleButtonsSwitchTheStickersAndATappedStickerIsAdded() throws Exception {
		Pcescrapbokcollagenams scrapbook = open(true);
		scrapbook.findViewById(R.id.stickertouch).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.gristickers);
		int[] buttons = {R.id.imgstcka1, R.id.imgstcka8, R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7};
		int[][] sets = {DrawableIds.styleOneStickers, DrawableIds.styleTwoStickers, DrawableIds.styleThreeStickers,
				DrawableIds.styleFourStickers, DrawableIds.styleFiveStickers};
		// Goes backwards, so the first style button is clicked last and its first sticker is what
		// cell 0 adds.
		for (int i = 4; i >= 0; i--) {
			dialog.findViewById(buttons[i]).performClick();
			assertEquals(sets[i][0], ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0).getId());
		}
		// Before any sticker is added, the middle shows the blue picture.
		assertEquals(BLUE, shown(scrapbook, 0.5f, 0.5f));
		tapCell(grid, 0);
		assertFalse(dialog.isShowing());
		// The added sticker covers the centre with its own colour.
		assertEquals(Color.rgb(229, 57, 53), shown(scrapbook, 0.5f, 0.5f));
	}

	@Test
	public void textDialogTabsStyleTheTextAndOkMakesItASticker() throws Exception {
		Pcescrapbokcollagenams scrapbook = open(true);
		InputMethodManager keyboard = (InputMethodManager) scrapbook.getSystemService(Activity.INPUT_METHOD_SERVICE);
		scrapbook.findViewById(R.id.textimgviewtouch).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText text = dialog.findViewById(R.id.shoeditr);
		// Opening the text dialog shows the keyboard; the style tab hides it and imcviersd shows
		// it again.
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		dialog.findViewById(R.id.stylersds).performClick();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		GridView fonts = dialog.findViewById(R.id.gritxtsd);
		assertEquals(View.VISIBLE, fonts.getVisibility());
		Typeface before = text.getTypeface();
		fonts.getAdapter().getView(1, null, fonts).findViewById(R.id.prottxtsd).performClick();
		assertNotSame(before, text.getTypeface());
		dialog.findViewById(R.id.imcviersd).performClick();
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		dialog.findViewById(R.id.colotxts).performClick();
		assertEquals(View.GONE, fonts.getVisibility());
		tapCell(dialog.findViewById(R.id.colotgrids), 4);
		// A text colour cell other than 0 applies its gridItems colour as it is.
		assertEquals(DrawableIds.gridItems[4], text.getCurrentTextColor());

		dialog.findViewById(R.id.backcoltxts).performClick();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.linkabkers).getVisibility());
		tapCell(dialog.findViewById(R.id.gricolors), 3);
		((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(100);
		// Cell 3 sets black here, and the bar replaces its alpha with the progress, giving
		// argb(100, 0, 0, 0).
		assertEquals(Color.argb(100, 0, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(80);
		// No shadow colour was picked, so the shadow stays black and the shadow bar gives it alpha
		// 80.
		assertEquals(Color.argb(80, 0, 0, 0), text.getShadowColor());

		dialog.findViewById(R.id.colookays).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		text.setText("Hi");
		dialog.findViewById(R.id.colookays).performClick();
		assertFalse(dialog.isShowing());
		// The sticker's left edge shows the text's faded black background over the blue picture.
		int shown = shown(scrapbook, 0.28f, 0.5f);
		assertEquals(0, Color.red(shown));
		// Black at alpha 100 over blue 255 leaves 255 * (255 - 100) / 255 = 155 of blue; the 3
		// allows for rounding.
		assertEquals(155, Color.blue(shown), 3);
	}

	@Test
	public void colourPickersChoicesApplyToTheText() throws Exception {
		Pcescrapbokcollagenams scrapbook = open(true);
		scrapbook.findViewById(R.id.textimgviewtouch).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText text = dialog.findViewById(R.id.shoeditr);

		dialog.findViewById(R.id.colotxts).performClick();
		tapCell(dialog.findViewById(R.id.colotgrids), 0);
		// Cell 0 opens a colour picker instead of setting a colour, and OK there keeps its
		// starting red.
		pickerOk();
		assertEquals(Color.RED, text.getCurrentTextColor());
		// The colour chosen on the sliders is handed on; Cancel hands on none.
		tapCell(dialog.findViewById(R.id.colotgrids), 0);
		pickerChoose(128, AlertDialog.BUTTON_POSITIVE);
		// Green 128 added to the starting red 255 gives (255, 128, 0).
		assertEquals(Color.rgb(255, 128, 0), text.getCurrentTextColor());
		tapCell(dialog.findViewById(R.id.colotgrids), 0);
		pickerChoose(255, AlertDialog.BUTTON_NEGATIVE);
		// Cancel hands nothing on, so the previous orange stays.
		assertEquals(Color.rgb(255, 128, 0), text.getCurrentTextColor());

		dialog.findViewById(R.id.backcoltxts).performClick();
		tapCell(dialog.findViewById(R.id.gricolors), 1);
		pickerOk();
		// Cell 1 of the background grid also opens the picker, which again starts at red.
		assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(50);
		// The opacity bar keeps red and sets its alpha to 50.
		assertEquals(Color.argb(50, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());
		// The #123123 cell clears the background.
		tapCell(dialog.findViewById(R.id.gricolors), 0);
		assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());
	}

	@Test
	public void shadowTabColoursTheShadowTheBarFadesItAndOkPutsItOnThePicture() throws Exception {
		Pcescrapbokcollagenams scrapbook = open(true);
		scrapbook.findViewById(R.id.textimgviewtouch).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText text = dialog.findViewById(R.id.shoeditr);
		dialog.findViewById(R.id.shodicolors).performClick();
		GridView shadows = dialog.findViewById(R.id.gridoldf);
		// The shadow tab shows its grid and bolerods and hides the background grid.
		assertTrue(shadows.isShown() && dialog.findViewById(R.id.bolerods).isShown());
		assertFalse(dialog.findViewById(R.id.gricolors).isShown());
		tapCell(shadows, 4);
		assertEquals(DrawableIds.gridItems[4], text.getShadowColor());
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(100);
		// Progress 100 is alpha 0x64, so the colour keeps its RGB under the new alpha.
		assertEquals(DrawableIds.gridItems[4] & 0xFFFFFF | 0x64000000, text.getShadowColor());
		tapCell(shadows, 1);
		pickerOk();
		// Cell 1 of the shadow grid opens the picker, and OK sets pure red.
		assertEquals(Color.RED, text.getShadowColor());

		text.setText("Hi");
		dialog.findViewById(R.id.colookays).performClick();
		Bitmap bitmap = shown(scrapbook);
		// along the middle the red shadow shows beside the white letters over the blue picture
		boolean red = false;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			int pixel = bitmap.getPixel(x, bitmap.getHeight() / 2);
			// A pixel counts as red when red exceeds green by more than 100. The blue picture (red
			// 0) and white letters (red equal to green) never meet this.
			red |= Color.red(pixel) - Color.green(pixel) > 100;
		}
		assertTrue(red);
	}

	/** Counts the stand-in interstitial's loads and keeps its listener. */
	@Implements(InterstitialAd.class)
	public static class CountingInterstitialAd {
		/**
		 * Static because Robolectric creates the shadow instance itself and the test has no handle
		 * on it.
		 */
		static AdListener listener;
		static int loads;

		@Implementation
		protected void setAdListener(AdListener adListener) {
			listener = adListener;
		}

		@Implementation
		protected void loadAd(AdRequest request) {
			// Only counts the call; no ad is requested.
			loads++;
		}
	}

	@Test
	@Config(shadows = CountingInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
	public void interstitialLoadsAgainAfterItCloses() throws Exception {
		open(true);
		// Opening the screen loads the ad once, and closing it through the kept listener must load
		// it again.
		assertEquals(1, CountingInterstitialAd.loads);
		CountingInterstitialAd.listener.onAdClosed();
		assertEquals(2, CountingInterstitialAd.loads);
	}
}
