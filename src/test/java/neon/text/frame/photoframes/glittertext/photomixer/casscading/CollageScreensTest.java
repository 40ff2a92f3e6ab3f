/*
 * Robolectric tests of the three collage screens opened from the menu: Pcecadnameacts,
 * Pcephotoeditornameca and Pceinstacolgnames. Each is driven through the CollageScreens helpers,
 * starting from the red 100 x 80 picture. The tests check the sizes and pixels of the image views,
 * and how the blur and layer bars, the shape and glow strips, re-pick and effects change them.
 * They also check that stickers and text stickers land on each screen, and that Save and Back
 * behave alike on all three.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/** The cascade, the photo editor and the square collage, each opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class CollageScreensTest {

	/**
	 * The texture strip cuts the picture to a shape (the circle, its second cell); the colour strip,
	 * tapped where the open panel shows it on the screen, colours its glow.
	 */
	private static void stripsShapeThePictureAndColourItsGlow(Activity screen) {
		ImageView shaped = screen.findViewById(R.id.cassimgviewinsqre);
		// Before a shape is chosen, the corner (5, 5) still shows the red picture.
		assertEquals(Color.RED, shown(shaped).getPixel(5, 5));
		screen.findViewById(R.id.teturetouch).performClick();
		ViewGroup shapes = screen.findViewById(R.id.secondlinoouterfrmas);
		ViewGroup glows = screen.findViewById(R.id.liouterfrmas);
		// The shape strip has 52 cells and the glow strip 28.
		assertEquals(52, shapes.getChildCount());
		assertEquals(28, glows.getChildCount());
		shapes.getChildAt(1).performClick();
		// The second shape clears the corner to full transparency while the middle (200, 200)
		// stays red.
		assertEquals(0, Color.alpha(shown(shaped).getPixel(5, 5)));
		assertEquals(Color.RED, shown(shaped).getPixel(200, 200));
		// (200, 14) lies near the top edge of the shape, where the glow shows. Before a colour is
		// picked the glow is grey, with red equal to blue.
		int whiteGlow = shown(shaped).getPixel(200, 14);
		assertTrue(Color.alpha(whiteGlow) > 0 && Color.red(whiteGlow) == Color.blue(whiteGlow));
		tapOnScreen(screen, glows.getChildAt(4));
		int blueGlow = shown(shaped).getPixel(200, 14);
		// After the fifth glow cell, blue exceeds red at the same point.
		assertTrue(Color.alpha(blueGlow) > 0 && Color.blue(blueGlow) > Color.red(blueGlow));
	}

	/** Releasing the blur bar blurs the picture again into the view; at 0 the view shows the picture itself. */
	private static void blurBarBlursAgain(Activity screen, ImageView blurredView) {
		// Kept so the test can check that letting go of the bar makes a new bitmap rather than
		// changing this one.
		Bitmap blurred = shown(blurredView);
		SeekBar blur = screen.findViewById(R.id.secondskbarcadcading);
		release(blur, 10);
		assertNotSame(blurred, shown(blurredView));
		// At 10 the blurred copy is 40 pixels wide, the same reduced width as the blur made on
		// opening.
		assertEquals(40, shown(blurredView).getWidth());
		release(blur, 0);
		// At 0 the view shows the picture itself, which is 100 pixels wide.
		assertEquals(100, shown(blurredView).getWidth());
	}

	/** Re-pick and effects replace the picture in target (only there); Back in the first picker closes the screen. */
	private static void repickEffectsAndBackInThePicker(Activity screen, int target, int menuButton) throws Exception {
		String green = repickReplaces(screen, target);
		effectsResultReplaces(screen, green, target);
		// A second screen of the same class tests cancelling the first pick, which must finish the
		// screen, unlike a cancelled re-pick.
		Activity cancelled = open(menuButton, screen.getClass());
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void cascadeLayersAndCentre_barsStripsRepickAndEffectsChangeThem() throws Exception {
		Pcecadnameacts cascade = openWithPicture(R.id.btncascade, Pcecadnameacts.class);
		ImageView centre = cascade.findViewById(R.id.Cascadingimgnumber7);
		assertEquals(100, shown(centre).getWidth());
		assertEquals(Color.RED, shown(centre).getPixel(50, 40));
		// The view is 160 pixels wide while its bitmap is 100, so the view scales the bitmap it
		// shows.
		assertEquals(160, centre.getWidth());
		// five layers from 100 % to 60 % of the width share one blurred copy, made at 40 %
		int[] layers = { R.id.Cascadingimgnumber1, R.id.Cascadingimgnumber2, R.id.Cascadingimgnumber3,
				R.id.Cascadingimgnumber4, R.id.Cascadingimgnumber5 };
		Bitmap blurred = shown((ImageView) cascade.findViewById(layers[0]));
		for (int i = 0; i < layers.length; i++) {
			ImageView layer = cascade.findViewById(layers[i]);
			// == checks that all layers share one bitmap object, not merely equal pixels.
			assertTrue(blurred == shown(layer));
			// Layer i is (10 - i) tenths of 320: 320, 288, 256, 224 and 192.
			assertEquals(320 * (10 - i) / 10, layer.getWidth());
		}
		assertEquals(40, blurred.getWidth());
		// (20, 16) is the picture's centre (50, 40) at 40 % of its size.
		assertEquals(Color.RED, blurred.getPixel(20, 16));

		blurBarBlursAgain(cascade, (ImageView) cascade.findViewById(layers[4]));
		((SeekBar) cascade.findViewById(R.id.firstcascadingskbar)).setProgress(2);
		// The first bar acts on progress with no release, and idle lets the new widths take
		// effect. At progress 2, layer i gets 320 * (40 - 2i) / 40; for example, layer 1 is 304
		// and layer 4 is 256.
		idle();
		for (int i = 1; i < layers.length; i++) {
			assertEquals(320 * (40 - 2 * i) / 40, cascade.findViewById(layers[i]).getWidth());
		}
		stripsShapeThePictureAndColourItsGlow(cascade);

		repickEffectsAndBackInThePicker(cascade, R.id.Cascadingimgnumber7, R.id.btncascade);
		// The outer layer shows green, the re-picked picture, and not the yellow effects result,
		// so effects replaces only the centre.
		assertEquals(Color.GREEN, shown((ImageView) cascade.findViewById(layers[0])).getPixel(10, 10));
	}

	@Test
	public void squareSharpCentreOverItsBlurredCopy_barsStripsRepickAndEffectsChangeThem() throws Exception {
		Pceinstacolgnames square = openWithPicture(R.id.btnsquare, Pceinstacolgnames.class);
		ImageView centre = square.findViewById(R.id.Cascadingimgnumber7);
		ImageView blurredView = square.findViewById(R.id.Cascadingimgnumber1);
		assertEquals(100, shown(centre).getWidth());
		assertEquals(Color.RED, shown(centre).getPixel(50, 40));
		// The blurred copy is 40 wide and is shown in a 320-wide view behind the sharp centre.
		assertEquals(40, shown(blurredView).getWidth());
		assertEquals(Color.RED, shown(blurredView).getPixel(20, 16));
		assertEquals(320, blurredView.getWidth());

		blurBarBlursAgain(square, blurredView);
		stripsShapeThePictureAndColourItsGlow(square);

		repickEffectsAndBackInThePicker(square, R.id.Cascadingimgnumber7, R.id.btnsquare);
		// Here too the blurred copy follows the re-pick but not the effects result.
		assertEquals(Color.GREEN, shown(blurredView).getPixel(10, 10));
	}

	@Test
	public void photoEditorPictureIsTheBackground_repickAndEffectsReplaceIt() throws Exception {
		Pcephotoeditornameca editor = openWithPicture(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		ImageView background = editor.findViewById(R.id.Cascadingimgnumber1);
		// The editor shows the picture at full size as its background, with no blurred copy.
		assertEquals(100, shown(background).getWidth());
		assertEquals(Color.RED, shown(background).getPixel(50, 40));

		repickEffectsAndBackInThePicker(editor, R.id.Cascadingimgnumber1, R.id.btnphotoeditor);
	}

	@Test
	public void photoEditorTextureStripsMakeATextureOrAColourTheBackgroundAndSaveShowsIt() throws Exception {
		Pcephotoeditornameca editor = openWithPicture(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		editor.findViewById(R.id.teturetouch).performClick();
		ViewGroup textures = editor.findViewById(R.id.secondlinoouterfrmas);
		ViewGroup colours = editor.findViewById(R.id.liouterfrmas);
		assertTrue(textures.isShown() && colours.isShown());
		// The texture strip has 34 cells.
		assertEquals(34, textures.getChildCount());
		ImageView background = editor.findViewById(R.id.Cascadingimgnumber1);
		textures.getChildAt(1).performClick();
		// sameAs checks that the background is exactly the texturebackgrounds02 drawable for the
		// second cell.
		assertTrue(shown(background).sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.texturebackgrounds02)));
		colours.getChildAt(4).performClick();
		// The fifth colour cell replaces the background with a plain blue fill.
		assertEquals(Color.BLUE, shown(background).getPixel(5, 5));
		saveWritesAWatermarkedPng(editor);
		Bitmap saved = BitmapFactory.decodeFile(editor.getSharedPreferences("myshare", 0).getString("path", null));
		// The saved file's centre is blue, so the save captures the coloured background.
		assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
	}

	@Test
	public void stickersAndTextStickersOnEachScreen() throws Exception {
		Activity cascade = openWithPicture(R.id.btncascade, Pcecadnameacts.class);
		stickerDialogAddsStickers(cascade, DrawableIds.presetA, DrawableIds.presetF, DrawableIds.presetB,
				DrawableIds.presetD, DrawableIds.presetE);
		// Each screen's dialog has its own grid ids. Cascade and square use colotgrids for text
		// colours and gridoldf for shadows; the editor uses gricolors for text colours and
		// colotgrids for shadows.
		okMakesATextSticker(cascade, textDialogTabs(cascade, R.id.colotgrids, R.id.gridoldf));

		Activity editor = openWithPicture(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		stickerDialogAddsStickers(editor, DrawableIds.optionOne, DrawableIds.optionTwo, DrawableIds.optionThree,
				DrawableIds.optionFour, DrawableIds.optionFive);
		okMakesATextSticker(editor, textDialogTabs(editor, R.id.gricolors, R.id.colotgrids));

		Activity square = openWithPicture(R.id.btnsquare, Pceinstacolgnames.class);
		stickerDialogAddsStickers(square, DrawableIds.firstOptionIds, DrawableIds.secondOptionIds,
				DrawableIds.thirdOptionIds, DrawableIds.fourthOptionIds, DrawableIds.fifthOptionIds);
		okMakesATextSticker(square, textDialogTabs(square, R.id.colotgrids, R.id.gridoldf));
	}

	@Test
	public void saveAndBackOnEachScreen() throws Exception {
		int[] buttons = { R.id.btncascade, R.id.btnphotoeditor, R.id.btnsquare };
		// The arrays pair by index: each button opens the screen class at the same position.
		Class<?>[] screens = { Pcecadnameacts.class, Pcephotoeditornameca.class, Pceinstacolgnames.class };
		for (int i = 0; i < buttons.length; i++) {
			Activity screen = openWithPicture(buttons[i], screens[i].asSubclass(Activity.class));
			saveWritesAWatermarkedPng(screen);
			// Back is checked on the same screen after Save, which the helper expects to be still
			// open.
			backClosesTheOpenPanelFirst(screen);
		}
	}
}
