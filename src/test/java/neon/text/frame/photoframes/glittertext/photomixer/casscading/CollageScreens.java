/*
 * Shared steps for the collage-screen tests. Each screen is opened from MainMenuActivity as a user
 * would, and the picker, effects screen and dialogs it starts are answered through Robolectric
 * shadows. Pictures are written as one-colour PNGs on external storage, so a screen's result can
 * be checked by reading one pixel. Steps that let the screen post work end with idle(), so later
 * assertions see the finished state. Helpers that read a started activity take the next queued
 * intent, so they must be called in the order the screen starts things.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import neon.text.frame.photoframes.glittertext.photomixer.AppState;
import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.FilterScreenTest;
import neon.text.frame.photoframes.glittertext.photomixer.MainMenuActivity;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajd1;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajv1;
import neon.text.frame.photoframes.glittertext.photomixer.fitersXpoetrasajp1;

/** Opens a collage screen as the menu does, answers its picker and reads what it shows. */
final class CollageScreens {

	/** A picture of one colour on external storage; returns its path. */
	static String picture(String name, int width, int height, int color) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name + ".png");
		// On a fresh Robolectric file system the Pictures folder does not exist yet, and without
		// mkdirs the stream below would fail to open.
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG at quality 100 keeps every pixel exactly, so a red picture reads back as exactly
			// Color.RED.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/**
	 * Clicks the menu button and checks that the started intent names the expected screen. It then
	 * builds that screen from the same intent through create, start and resume. idle() lets work
	 * the screen posted while starting run before it is returned.
	 */
	static <T extends Activity> T open(int menuButton, Class<T> screen) {
		MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
		menu.findViewById(menuButton).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** Opens the screen from the menu and picks a red picture of 100 x 80 for it. */
	static <T extends Activity> T openWithPicture(int menuButton, Class<T> screen) throws IOException {
		T activity = open(menuButton, screen);
		// The tests rely on these numbers, for example a width of 100 for the sharp copy and a
		// centre of (50, 40).
		answerPicker(activity, picture("red", 100, 80, Color.RED));
		return activity;
	}

	/** Moves the bar and lets go of it. */
	static void release(SeekBar bar, int progress) {
		bar.setProgress(progress);
		// setProgress alone only reports a change. Screens that act when the bar is let go need
		// onStopTrackingTouch called by hand, as the end of a drag would.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	/** Checks that the screen asked the picker for a picture and answers it (path null: Back). */
	static void answerPicker(Activity screen, String path) {
		answerPicker(screen, path, Xpqetrasajd1.class);
	}

	/**
	 * Takes the next intent the screen started for a result, which must be for picker. A null path
	 * is answered as RESULT_CANCELED with no data; otherwise it is RESULT_OK with the path in the
	 * "path" extra.
	 */
	static void answerPicker(Activity screen, String path, Class<? extends Activity> picker) {
		ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(picker.getName(), pick.intent.getComponent().getClassName());
		shadowOf(screen).receiveResult(pick.intent, path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
				path == null ? null : new Intent().putExtra("path", path));
		idle();
	}

	static void idle() {
		// Runs every task already queued on the main looper without moving the clock, so delayed
		// tasks stay queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the screen lay out, then taps the middle of the view where it is on the screen. */
	static void tapOnScreen(Activity screen, View view) {
		// Moving the clock 100 ms lets delayed layout or posted work run, so the view has a real
		// position and size before it is tapped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		int[] at = new int[2];
		view.getLocationInWindow(at);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// The touch lands on the view's centre in window coordinates. For example, a 40 x 40
			// view at (100, 500) is touched at (120, 520). Sending down then up through the
			// activity makes the tap hit-test like a real one and reach whatever child lies there.
			screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
		}
		idle();
	}

	static Dialog latestDialog() {
		// Idles first, so a dialog shown from a posted task is already recorded when ShadowDialog
		// is asked for the latest one.
		idle();
		return ShadowDialog.getLatestDialog();
	}

	static Bitmap shown(ImageView view) {
		// Assumes the view holds a BitmapDrawable; any other drawable fails the cast.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static Bitmap capture(View view) {
		// The bitmap takes the view's current size, so the view must already be laid out with a
		// non-zero width and height.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The cell at this position of a grid, as its adapter makes it: its image carries the value as id. */
	static View cell(GridView grid, int position) {
		// The adapter is asked for a fresh view (convertView null) rather than the grid's shown
		// child, so this works without the grid being laid out. The tests click the first child of
		// that cell and read its id.
		return ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0);
	}

	/** The set buttons (in the dialog's order imgstcka1, 8, 2, 5, 7) show their sets; a tapped sticker lands in the middle. */
	static void stickerDialogAddsStickers(Activity screen, int[]... sets) {
		screen.findViewById(R.id.stickertouch).performClick();
		Dialog dialog = latestDialog();
		GridView grid = dialog.findViewById(R.id.gristickers);
		// The button order must match the order of sets: sets[i][0] is the id of the first cell
		// after buttons[i] is clicked.
		int[] buttons = { R.id.imgstcka1, R.id.imgstcka8, R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7 };
		for (int i = 0; i < buttons.length; i++) {
			dialog.findViewById(buttons[i]).performClick();
			assertEquals(sets[i][0], cell(grid, 0).getId());
		}
		// The loop leaves the last set (imgstcka7) shown, which is why sets[4][0] is the sticker
		// expected in the middle.
		cell(grid, 0).performClick();
		assertFalse(dialog.isShowing());
		View stickers = screen.findViewById(R.id.imgestickerview);
		Bitmap sticker = BitmapFactory.decodeResource(screen.getResources(), sets[4][0]);
		// The sticker's own centre pixel is compared with the sticker view's centre pixel, because
		// a tapped sticker is placed in the middle.
		assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2),
				capture(stickers).getPixel(stickers.getWidth() / 2, stickers.getHeight() / 2));
	}

	/**
	 * Opens the text dialog and goes through its tabs: keyboard, font, text colour, background colour
	 * with its opacity bar and, with a shadowGrid, shadow colour with its opacity bar and alignment.
	 */
	static Dialog textDialogTabs(Activity screen, int textColourGrid, int shadowGrid) {
		screen.findViewById(R.id.textimgviewtouch).performClick();
		Dialog dialog = latestDialog();
		EditText text = dialog.findViewById(R.id.shoeditr);
		InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Opening the dialog must show the soft keyboard, and the imcviersd button here must hide
		// it.
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		dialog.findViewById(R.id.imcviersd).performClick();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());

		dialog.findViewById(R.id.stylersds).performClick();
		GridView fonts = dialog.findViewById(R.id.gritxtsd);
		assertEquals(View.VISIBLE, fonts.getVisibility());
		// The font grid offers 39 entries.
		assertEquals(39, fonts.getAdapter().getCount());
		Typeface before = text.getTypeface();
		// Clicks the label of the third font (position 2) in a fresh adapter view; the EditText's
		// typeface object must change.
		fonts.getAdapter().getView(2, null, fonts).findViewById(R.id.prottxtsd).performClick();
		assertNotSame(before, text.getTypeface());

		dialog.findViewById(R.id.colotxts).performClick();
		GridView textColours = dialog.findViewById(textColourGrid);
		// The tabs are exclusive: opening text colours hides the font grid.
		assertEquals(View.GONE, fonts.getVisibility());
		assertEquals(View.VISIBLE, textColours.getVisibility());
		cell(textColours, 7).performClick();
		assertEquals(DrawableIds.colors[7], text.getCurrentTextColor());

		dialog.findViewById(R.id.backcoltxts).performClick();
		GridView backColours = dialog.findViewById(R.id.gricolors);
		assertEquals(View.VISIBLE, backColours.getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.linkabkers).getVisibility());
		cell(backColours, 4).performClick();
		assertEquals(DrawableIds.colors[4], ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(128);
		// The opacity bar keeps the colour and replaces its alpha with the progress. Progress 128
		// is alpha 0x80, so colour c becomes c & 0xFFFFFF | 0x80000000.
		assertEquals(DrawableIds.colors[4] & 0xFFFFFF | 0x80000000, ((ColorDrawable) text.getBackground()).getColor());
		// A shadowGrid of 0 checks a dialog without going into the shadow tab.
		if (shadowGrid == 0) {
			return dialog;
		}

		dialog.findViewById(R.id.shodicolors).performClick();
		GridView shadows = dialog.findViewById(shadowGrid);
		assertEquals(View.VISIBLE, shadows.getVisibility());
		// The shadow tab hides the background's opacity row (linkabkers) and shows bolerods in its
		// place.
		assertEquals(View.GONE, dialog.findViewById(R.id.linkabkers).getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.bolerods).getVisibility());
		cell(shadows, 5).performClick();
		assertEquals(DrawableIds.colors[5], text.getShadowColor());
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(64);
		// The shadow follows the same rule as the background: progress 64 is alpha 0x40.
		assertEquals(DrawableIds.colors[5] & 0xFFFFFF | 0x40000000, text.getShadowColor());

		int[] alignments = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int alignment : alignments) {
			// Each click on txtliersd moves to the next alignment: left, then right, then centre.
			// The mask drops vertical gravity bits before comparing.
			dialog.findViewById(R.id.txtliersd).performClick();
			assertEquals(alignment, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
		return dialog;
	}

	/** OK with no text only says so; with text it closes the dialog and adds the text as a sticker. */
	static void okMakesATextSticker(Activity screen, Dialog dialog) {
		EditText text = dialog.findViewById(R.id.shoeditr);
		dialog.findViewById(R.id.colookays).performClick();
		// With empty text, OK only shows the toast and leaves the dialog open.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		text.setText("Hi");
		((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(255);
		int background = ((ColorDrawable) text.getBackground()).getColor();
		dialog.findViewById(R.id.colookays).performClick();
		assertFalse(dialog.isShowing());
		View stickers = screen.findViewById(R.id.imgestickerview);
		// beside the text, inside the sticker: the text's background
		assertEquals(background, capture(stickers).getPixel(stickers.getWidth() / 4 + 4, stickers.getHeight() / 2));
	}

	/** Effects opens the filter screen on the picture; the picture it saves replaces the one in target. */
	static void effectsResultReplaces(Activity screen, String picked, int target) throws IOException {
		screen.findViewById(R.id.effecttouch).performClick();
		// The effects screen is started for a result, carrying the current picture's path in
		// "inputpath".
		ShadowActivity.IntentForResult effects = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(fitersXpoetrasajp1.class.getName(), effects.intent.getComponent().getClassName());
		assertEquals(picked, effects.intent.getStringExtra("inputpath"));
		shadowOf(screen).receiveResult(effects.intent, Activity.RESULT_OK,
				new Intent().putExtra("savepath", picture("effect", 50, 50, Color.YELLOW)));
		assertEquals(Color.YELLOW, shown((ImageView) screen.findViewById(target)).getPixel(25, 25));
		// Back in the filter screen keeps this one
		screen.findViewById(R.id.effecttouch).performClick();
		// The picker helper is reused with fitersXpoetrasajp1 as the expected target to send a
		// cancelled result, which must not close the screen.
		answerPicker(screen, null, fitersXpoetrasajp1.class);
		assertFalse(screen.isFinishing());
	}

	/** The re-pick button asks the picker again: its picture (returned) replaces the one in target, Back there keeps it. */
	static String repickReplaces(Activity screen, int target) throws IOException {
		// The green picture is 60 x 60, different from the red 100 x 80 in both colour and size,
		// and (30, 30) is its centre.
		String green = picture("green", 60, 60, Color.GREEN);
		screen.findViewById(R.id.cloclickimgvw).performClick();
		answerPicker(screen, green);
		assertEquals(Color.GREEN, shown((ImageView) screen.findViewById(target)).getPixel(30, 30));
		screen.findViewById(R.id.cloclickimgvw).performClick();
		// A cancelled re-pick must neither close the screen, unlike cancelling the first pick, nor
		// drop the green picture.
		answerPicker(screen, null);
		assertFalse(screen.isFinishing());
		assertEquals(Color.GREEN, shown((ImageView) screen.findViewById(target)).getPixel(30, 30));
		return green;
	}

	/** Back closes the open panel (texture, then style) before it leaves the screen. */
	static void backClosesTheOpenPanelFirst(Activity screen) {
		View texture = screen.findViewById(R.id.textureinclude);
		View style = screen.findViewById(R.id.styleincluder);
		assertEquals(View.GONE, texture.getVisibility());
		screen.findViewById(R.id.teturetouch).performClick();
		assertEquals(View.VISIBLE, texture.getVisibility());
		screen.onBackPressed();
		assertEquals(View.GONE, texture.getVisibility());
		screen.findViewById(R.id.imgclickshape).performClick();
		assertEquals(View.VISIBLE, style.getVisibility());
		// Opening texture while style is open hides style, so only one panel is open at a time.
		screen.findViewById(R.id.teturetouch).performClick();
		assertEquals(View.GONE, style.getVisibility());
		// The first Back closes the texture panel and keeps the screen; only the second Back
		// finishes it.
		screen.onBackPressed();
		assertEquals(View.GONE, texture.getVisibility());
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	/** Save writes the picture, watermarked, as a PNG under dcim and opens the creations screen on it. */
	static void saveWritesAWatermarkedPng(Activity screen) throws InterruptedException {
		// Drains every intent already queued, so the next one read is the one Save starts. The
		// loop body is empty because getNextStartedActivity removes each intent as it reads it.
		while (shadowOf(screen).getNextStartedActivity() != null) {
			// the picker and the screens opened before
		}
		screen.findViewById(R.id.savephototouch).performClick();
		// Save does not start the next screen at once, so the test polls until an intent is
		// queued. peek leaves that intent queued for the check below.
		FilterScreenTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
		assertEquals(Xpqetrasajv1.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		String path = screen.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
		// The expected path is dcim/<AppState.folderName>/<AppState.fileName>.PNG under external
		// storage.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + AppState.folderName + "/"
				+ AppState.fileName + ".PNG").getPath(), path);
		Bitmap saved = BitmapFactory.decodeFile(path);
		// the capture is opaque to its edges: trimming keeps all of it
		assertEquals(AppState.savedBitmap.getWidth() + "x" + AppState.savedBitmap.getHeight(), saved.getWidth() + "x" + saved.getHeight());
		Bitmap mark = BitmapFactory.decodeResource(screen.getResources(), R.drawable.watermarkicns);
		int x = 0;
		// Finds the first fully opaque watermark pixel on the row at a third of its height, so the
		// comparison avoids half-transparent pixels that blend with the picture.
		while (Color.alpha(mark.getPixel(x, mark.getHeight() / 3)) != 255) {
			x++;
		}
		// The mark sits in the bottom-right corner, so its pixel (x, h/3) lands at (W - markW + x,
		// H - markH + h/3). For example, with a 300 x 300 save and a 60 x 30 mark, (x, 10) lands
		// at (240 + x, 280).
		assertEquals(mark.getPixel(x, mark.getHeight() / 3),
				saved.getPixel(saved.getWidth() - mark.getWidth() + x, saved.getHeight() - mark.getHeight() + mark.getHeight() / 3));
	}
}
