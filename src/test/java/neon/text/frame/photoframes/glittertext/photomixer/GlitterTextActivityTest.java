/*
 * Each test opens GlitterTextActivity through the menu's glitter button, with AsyncTasks running
 * inline. It drives the editor by tapping the canvas and clicking strips, grids and dialogs. It
 * judges the outcome from rendered pixels, the canvas's image list, toasts, started intents,
 * preferences and saved files. Coordinates and colours depend on the frame geometry the class
 * comment gives.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The glitter editor as the menu opens it, on frame photoframenu1 (800x480, one slot). The screen
 * is 320x470: the frame is drawn at 0.4 from y 139, so (5, 200) is on its border, (100, 200)
 * inside it, and its slot's pad lies around (222, 216).
 */
@RunWith(RobolectricTestRunner.class)
public class GlitterTextActivityTest extends EditorTestSupport {
	private ActivityController<GlitterTextActivity> controller;
	private GlitterTextActivity editor;

	@Before
	public void openFromMenu() {
		// AsyncTask work runs synchronously on the calling thread, so loading, flipping and saving
		// finish before the next line runs.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
		menu.findViewById(R.id.btnglitter).performClick();
		// The editor is built from the exact intent the menu started, so any extras the menu adds
		// are present.
		controller = Robolectric.buildActivity(GlitterTextActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
		host = editor = controller.get();
		view = editor.photoCanvasView;
		// Drains whatever the editor posted during setup, such as its first layout and frame load.
		idle();
	}

	/** Clicks the cell of a strip or a grid; grid cells are made by the grid's adapter. */
	private static void cell(ViewGroup list, int position) {
		// For a GridView the adapter builds a fresh cell rather than relying on laid-out children.
		// A cell that is a container with no click listener of its own passes the click to its
		// first child.
		View cell = list instanceof GridView ? ((GridView) list).getAdapter().getView(position, null, list) : list.getChildAt(position);
		(cell instanceof ViewGroup && !cell.hasOnClickListeners() ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
		idle();
	}

	private static void pickerOk() {
		// Presses the positive button of the newest alert dialog, which is how the colour picker
		// is accepted; in these tests it opens at red unless set otherwise.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	private int colourOf(int drawable, int x, int y) {
		// Reads a pixel of a drawable resource at its decoded size, for comparison with what the
		// canvas shows.
		return BitmapFactory.decodeResource(editor.getResources(), drawable).getPixel(x, y);
	}

	private void drag(float fromX, float toX, float y) {
		// One move straight from start to end, so the stroke lies along a single y.
		touch(MotionEvent.ACTION_DOWN, fromX, y);
		touch(MotionEvent.ACTION_MOVE, toX, y);
		touch(MotionEvent.ACTION_UP, toX, y);
	}

	private String placePhoto(int left, int right) throws Exception {
		String path = picture("photo", left, right);
		// Tapping the slot's pad asks for a picture with request 100.
		tap(222, 216);
		// The picker must be Xpqetrasajd1, and its result returns the file path under the key
		// path.
		assertEquals(Xpqetrasajd1.class.getName(), answer(100, "path", path).getComponent().getClassName());
		return path;
	}

	private Dialog addSticker() {
		click(R.id.imstickerts);
		Dialog stickers = ShadowDialog.getLatestDialog();
		// Picks the first sticker of the set the dialog opens with.
		cell((GridView) stickers.findViewById(R.id.gristickers), 0);
		return stickers;
	}

	@Test
	public void showsTheFrameWithItsTextureAndTheStripsWhoseTexturesReplaceIt() {
		// The frame drawable's top-left pixel is its own colour at the border before any texture
		// is applied.
		int frame = colourOf(R.drawable.photoframenu1, 0, 0);
		// The border already shows the default texture, not the frame drawable's own colour.
		assertNotEquals(frame, pixel(5, 200));
		// With no photo, the area inside the frame renders fully transparent.
		assertEquals(0, pixel(100, 200));
		// The empty slot shows the pad drawable.
		assertEquals(colourOf(R.drawable.pads, 50, 50), pixel(222, 216));
		LinearLayout textures = editor.findViewById(R.id.liidsrey);
		// 35 cells in the texture strip and 26 in the frames strip.
		assertEquals(35, textures.getChildCount());
		assertEquals(26, ((LinearLayout) editor.findViewById(R.id.liouterlinsd)).getChildCount());

		// Texture cell 1 paints the border with the first texture bitmap.
		cell(textures, 1);
		assertEquals(colourOf(R.drawable.texturebackgrounds01, 0, 0), pixel(5, 200));
		// Texture cell 0 opens the colour picker instead, and accepting it paints the border red
		// while the inside stays clear.
		cell(textures, 0);
		pickerOk();
		assertEquals(Color.RED, pixel(5, 200));
		assertEquals(0, pixel(100, 200));
	}

	@Test
	public void theFramesStripChangesTheFrameAndKeepsThePhoto() throws Exception {
		// A red photo fills the slot before the frame is changed.
		placePhoto(Color.RED, Color.RED);
		click(R.id.layoutchnge);
		View panel = editor.findViewById(R.id.chngerlayoute);
		// The frames panel becomes visible after its button is clicked.
		assertTrue(panel.isShown());
		// Frame cell 2 loads photoframenu3, as the canvas bitmap's top-left pixel shows.
		cell((LinearLayout) editor.findViewById(R.id.liouterlinsd), 2);
		assertEquals(colourOf(R.drawable.photoframenu3, 0, 0), view.getBitmap().getPixel(0, 0));
		// Choosing a frame hides the panel, keeps the one photo, and still shows it inside the new
		// frame.
		assertFalse(panel.isShown());
		assertEquals(1, view.getImages().size());
		assertEquals(Color.RED, pixel(100, 200));
	}

	@Test
	public void aPadOpensThePickerAndThePictureFillsItsSlot() throws Exception {
		placePhoto(Color.RED, Color.RED);
		// Both inside the frame and at the former pad the photo's red now shows.
		assertEquals(Color.RED, pixel(100, 200));
		assertEquals(Color.RED, pixel(222, 216));
	}

	@Test
	public void tappingThePhotoOffersEditReplaceFlipAndCancel() throws Exception {
		// The photo's left half is red and its right half blue, so a horizontal flip turns (100,
		// 200) from red to blue.
		String photo = placePhoto(Color.RED, Color.BLUE);
		tap(100, 200);
		Dialog menu = ShadowDialog.getLatestDialog();
		// Cancel only dismisses the photo menu.
		click(menu, R.id.canslfotos);
		assertFalse(menu.isShowing());

		tap(100, 200);
		click(ShadowDialog.getLatestDialog(), R.id.fliperliouter);
		assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
		assertEquals(Color.BLUE, pixel(100, 200));

		// The flip writes a new file, and its path is what the filter screen receives next.
		String flipped = view.getImages().get(0).getPath();
		tap(100, 200);
		click(ShadowDialog.getLatestDialog(), R.id.dotabdilogs);
		// Editing starts the filter screen with request 101; its result returns the edited file
		// under savepath, here solid green, which then fills the slot.
		Intent filter = answer(101, "savepath", picture("edited", Color.GREEN, Color.GREEN));
		assertEquals(fitersXpoetrasajp1.class.getName(), filter.getComponent().getClassName());
		assertEquals(flipped, filter.getStringExtra("inputpath"));
		assertEquals(Color.GREEN, pixel(100, 200));

		tap(100, 200);
		click(ShadowDialog.getLatestDialog(), R.id.phtooreplces);
		// Replace reuses the picker with request 105 and swaps the photo in place, so the original
		// red returns and the image count stays at 1.
		assertEquals(Xpqetrasajd1.class.getName(), answer(105, "path", photo).getComponent().getClassName());
		assertEquals(Color.RED, pixel(100, 200));
		assertEquals(1, view.getImages().size());
	}

	@Test
	public void stickersAddAndTheirTabsSwitchSets() {
		Dialog stickers = addSticker();
		assertFalse(stickers.isShowing());
		// The added sticker is recorded in the canvas's image list as a sticker.
		assertTrue(view.getImages().get(0).isSticker());
		// (160, 235) is the centre of the 320x470 canvas, where the sticker's centre pixel lands.
		assertEquals(colourOf(R.drawable.stickerpics01, 80, 80), pixel(160, 235));

		click(R.id.imstickerts);
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gristickers);
		// Each tab id is paired with the drawable expected in the grid's first cell once that tab
		// is picked.
		int[][] tabs = { { R.id.imgstcka1, R.drawable.stickerpics01 }, { R.id.imgstcka2, R.drawable.stickerpics05 },
				{ R.id.imgstcka8, R.drawable.stickerpics09 }, { R.id.imgstcka7, R.drawable.stickerpics13 },
				{ R.id.imgstcka5, R.drawable.stickerpics17 } };
		for (int[] tab : tabs) {
			click(ShadowDialog.getLatestDialog(), tab[0]);
			// The first cell's child carries its drawable resource as its id, which is what is
			// compared.
			assertEquals(tab[1], ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0).getId());
		}
	}

	@Test
	public void theTextDialogPutsStyledTextOnThePicture() {
		click(R.id.txtfonttsd);
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.colookays);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		// Confirming with empty text shows a toast and keeps the dialog open.
		assertTrue(dialog.isShowing());

		Xpqetrasajo1 text = dialog.findViewById(R.id.shoeditr);
		text.setText("Hi");
		click(dialog, R.id.stylersds);
		cell((GridView) dialog.findViewById(R.id.gritxtsd), 0);
		// Any first font replaces the default typeface.
		assertNotEquals(Typeface.DEFAULT, text.getTypeface());
		click(dialog, R.id.colotxts);
		cell((GridView) dialog.findViewById(R.id.colotgrids), 4);
		// Text colour cell 4 is 0xFFE53935.
		assertEquals(0xFFE53935, text.getCurrentTextColor());
		click(dialog, R.id.backcoltxts);
		assertTrue(dialog.findViewById(R.id.linkabkers).isShown());
		// Background cell 3 with opacity progress 128 gives black at alpha 0x80, so the slider's
		// progress becomes the background's alpha byte.
		cell((GridView) dialog.findViewById(R.id.gridoldf), 3);
		((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(128);
		assertEquals(0x80000000, ((ColorDrawable) text.getBackground()).getColor());
		click(dialog, R.id.shodicolors);
		assertTrue(dialog.findViewById(R.id.bolerods).isShown());
		// Shadow cell 5 is 0xFB8C00, and progress 100 becomes alpha 0x64.
		cell((GridView) dialog.findViewById(R.id.gricolors), 5);
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(100);
		assertEquals(0x64FB8C00, text.getShadowColor());
		click(dialog, R.id.txtliersd);
		// The alignment button cycles: the first press aligns left, the second aligns right.
		assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(dialog, R.id.txtliersd);
		assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		click(dialog, R.id.imcviersd);
		// This button brings up the soft keyboard.
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		click(dialog, R.id.colookays);
		assertFalse(dialog.isShowing());
		// Confirming closes the dialog and places the text at the canvas centre, where its
		// half-transparent black background is what renders.
		assertEquals(0x80000000, pixel(160, 235));
		tap(160, 235);
		// Tapping the placed text opens the removal prompt, recognised by its okayimgs button.
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.okayimgs));
	}

	@Test
	public void freehandDrawsInThePickedColourAndUndoesAndClears() {
		click(R.id.photofilter);
		// This button shows the freehand panel.
		assertTrue(editor.findViewById(R.id.chngerlayouta).isShown());
		drag(20, 120, 30);
		drag(20, 120, 60);
		// The default drawing colour is 0xFFF31919, and (70, 60) lies on the second stroke.
		assertEquals(0xFFF31919, pixel(70, 60));
		click(R.id.colotsts);
		// This button removes only the latest stroke, leaving the first one in place.
		assertEquals(0, pixel(70, 60));
		assertEquals(0xFFF31919, pixel(70, 30));
		click(R.id.sectats);
		// the picker opens at the drawing colour; red is slid to full, green and blue to none
		ViewGroup sliders = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		for (int i = 1; i < 4; i++) {
			((SeekBar) sliders.getChildAt(i)).setProgress(i == 1 ? 255 : 0);
		}
		pickerOk();
		// The chosen colour is stored in default preferences under color_1.
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		drag(20, 120, 60);
		drag(20, 120, 90);
		assertEquals(Color.RED, pixel(70, 90));
		// This button clears every stroke.
		click(R.id.cliktxtsdf);
		assertEquals(0, pixel(70, 60));
		assertEquals(0, pixel(70, 90));
	}

	@Test
	public void aStickerTapOffersItsRemoval() {
		addSticker();
		tap(160, 235);
		// The first prompt button keeps the sticker.
		click(ShadowDialog.getLatestDialog(), R.id.noimaglinyers);
		assertEquals(1, view.getImages().size());
		tap(160, 235);
		// The second prompt button removes the sticker, uncovering the pad again.
		click(ShadowDialog.getLatestDialog(), R.id.okayimgs);
		assertEquals(0, view.getImages().size());
		assertEquals(colourOf(R.drawable.pads, 50, 50), pixel(222, 216));
	}

	@Test
	public void saveWritesAWatermarkedPictureOnlyWithEverySlotFilled() throws Exception {
		click(R.id.svacratoins);
		// With the slot empty, save shows a toast and starts nothing.
		assertEquals("Please Add photo and create Photo Frame !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());

		placePhoto(Color.RED, Color.RED);
		click(R.id.svacratoins);
		// A filled slot lets save start Xpqetrasajv1 and store the file path under path in the
		// myshare preferences.
		assertEquals(Xpqetrasajv1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
		assertEquals(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/" + AppState.fileName + ".PNG", path);
		Bitmap saved = BitmapFactory.decodeFile(path);
		// the picture spans the capture's width: trimming keeps all of it
		assertEquals(AppState.resultBitmap.getWidth(), saved.getWidth());
		// The top-left quarter is the photo's red, while near the bottom-right corner, 190 from
		// the right and 24 from the bottom, something else is drawn over it.
		assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 4));
		assertNotEquals(Color.RED, saved.getPixel(saved.getWidth() - 190, saved.getHeight() - 24));
	}

	@Test
	public void backClosesTheOpenPanelFirstAndLeavingDeletesTheTempFolder() throws Exception {
		click(R.id.layoutchnge);
		editor.onBackPressed();
		// The first Back only hides the open frames panel and leaves the activity running.
		assertFalse(editor.findViewById(R.id.chngerlayoute).isShown());
		assertFalse(editor.isFinishing());
		((ViewGroup) editor.findViewById(R.id.fotexture)).getChildAt(0).performClick();
		// The first child of fotexture, clicked just before, finishes the editor.
		assertTrue(editor.isFinishing());

		File temp = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
		temp.mkdirs();
		new File(temp, "flip.png").createNewFile();
		// Destroying the editor deletes the temp folder under the app's dcim folder, files
		// included.
		controller.pause().stop().destroy();
		assertFalse(temp.exists());
	}

	@Test
	public void theFirstTwoColourCellsClearTheColourOrOpenThePicker() {
		click(R.id.txtfonttsd);
		Dialog dialog = ShadowDialog.getLatestDialog();
		Xpqetrasajo1 text = dialog.findViewById(R.id.shoeditr);
		click(dialog, R.id.colotxts);
		// Text colour cell 0 opens the picker, and accepting it gives red.
		cell((GridView) dialog.findViewById(R.id.colotgrids), 0);
		pickerOk();
		assertEquals(Color.RED, text.getCurrentTextColor());
		// clear as the first choice, then the picker
		click(dialog, R.id.backcoltxts);
		cell((GridView) dialog.findViewById(R.id.gridoldf), 0);
		// Background cell 0 clears the colour to transparent, and cell 1 opens the picker.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
		cell((GridView) dialog.findViewById(R.id.gridoldf), 1);
		pickerOk();
		assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
		click(dialog, R.id.shodicolors);
		cell((GridView) dialog.findViewById(R.id.gricolors), 0);
		// Shadow cell 0 clears the colour in the same way, and cell 1 opens the picker.
		assertEquals(Color.TRANSPARENT, text.getShadowColor());
		cell((GridView) dialog.findViewById(R.id.gricolors), 1);
		pickerOk();
		assertEquals(Color.RED, text.getShadowColor());
	}
}
