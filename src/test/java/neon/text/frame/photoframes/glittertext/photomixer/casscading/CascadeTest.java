package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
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

@RunWith(RobolectricTestRunner.class)
public class CascadeTest {
	private static final int[] LAYERS = { R.id.Cascadingimgnumber1, R.id.Cascadingimgnumber2, R.id.Cascadingimgnumber3,
			R.id.Cascadingimgnumber4, R.id.Cascadingimgnumber5 };

	private Pcecadnameacts openWithPicture() throws Exception {
		Pcecadnameacts cascade = open(R.id.btncascade, Pcecadnameacts.class);
		answerPicker(cascade, picture("red", 100, 80, Color.RED));
		return cascade;
	}

	private static void release(SeekBar bar, int progress) {
		bar.setProgress(progress);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void pictureFillsLayersAndCentre_barsStripsRepickAndEffectsChangeThem() throws Exception {
		Pcecadnameacts cascade = openWithPicture();
		ImageView centre = cascade.findViewById(R.id.Cascadingimgnumber7);
		assertEquals(100, shown(centre).getWidth());
		assertEquals(Color.RED, shown(centre).getPixel(50, 40));
		// the layers share one blurred copy, made at 40 %
		Bitmap blurred = shown((ImageView) cascade.findViewById(LAYERS[0]));
		for (int i = 0; i < LAYERS.length; i++) {
			ImageView layer = cascade.findViewById(LAYERS[i]);
			assertTrue(blurred == shown(layer));
			assertEquals(320 * (10 - i) / 10, layer.getWidth());
		}
		assertEquals(40, blurred.getWidth());
		assertEquals(Color.RED, blurred.getPixel(20, 16));

		SeekBar blur = cascade.findViewById(R.id.secondskbarcadcading);
		release(blur, 10);
		assertNotSame(blurred, shown((ImageView) cascade.findViewById(LAYERS[4])));
		assertEquals(40, shown((ImageView) cascade.findViewById(LAYERS[4])).getWidth());
		// at 0 the layers show the picture itself
		release(blur, 0);
		assertEquals(100, shown((ImageView) cascade.findViewById(LAYERS[4])).getWidth());

		((SeekBar) cascade.findViewById(R.id.firstcascadingskbar)).setProgress(2);
		idle();
		for (int i = 1; i < LAYERS.length; i++) {
			assertEquals(320 * (40 - 2 * i) / 40, cascade.findViewById(LAYERS[i]).getWidth());
		}
		assertEquals(160, centre.getWidth());

		// texture strip: the picture cut to the chosen shape (a circle); colour strip: its glow
		ImageView shaped = cascade.findViewById(R.id.cassimgviewinsqre);
		assertEquals(Color.RED, shown(shaped).getPixel(5, 5));
		ViewGroup shapes = cascade.findViewById(R.id.secondlinoouterfrmas);
		ViewGroup glows = cascade.findViewById(R.id.liouterfrmas);
		assertEquals(52, shapes.getChildCount());
		assertEquals(28, glows.getChildCount());
		shapes.getChildAt(1).performClick();
		assertEquals(0, Color.alpha(shown(shaped).getPixel(5, 5)));
		assertEquals(Color.RED, shown(shaped).getPixel(200, 200));
		int whiteGlow = shown(shaped).getPixel(200, 14);
		glows.getChildAt(4).performClick();
		int blueGlow = shown(shaped).getPixel(200, 14);
		assertTrue(Color.alpha(blueGlow) > 0 && Color.blue(blueGlow) > Color.red(blueGlow));
		assertTrue(Color.red(whiteGlow) == Color.blue(whiteGlow));

		String green = repickReplaces(cascade, R.id.Cascadingimgnumber7);
		assertEquals(Color.GREEN, shown((ImageView) cascade.findViewById(LAYERS[0])).getPixel(10, 10));
		effectsResultReplaces(cascade, green, R.id.Cascadingimgnumber7);

		Pcecadnameacts cancelled = open(R.id.btncascade, Pcecadnameacts.class);
		answerPicker(cancelled, null);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void stickersAndTextStickers() throws Exception {
		Pcecadnameacts cascade = openWithPicture();
		stickerDialogAddsStickers(cascade, DrawableIds.presetA, DrawableIds.presetF, DrawableIds.presetB,
				DrawableIds.presetD, DrawableIds.presetE);
		okMakesATextSticker(cascade, textDialogTabs(cascade, R.id.colotgrids, R.id.gridoldf));
	}

	@Test
	public void saveWritesTheCascadeAndBackClosesPanelsFirst() throws Exception {
		Pcecadnameacts cascade = openWithPicture();
		saveWritesAWatermarkedPng(cascade);
		backClosesTheOpenPanelFirst(cascade);
	}
}
