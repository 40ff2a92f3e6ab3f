/*
 * Opens the photo editor, the square collage and the cascade from the menu, then drives each
 * screen's text dialog through its colour tabs and checks the text's colour, background and shadow
 * after each swatch. swatchesPickOrClear holds the steps the screens share and takes the grid ids,
 * because these differ between screens. pickColor answers each picker that a swatch opens. Only
 * the photo editor's dialog is then checked for tabs hiding each other's grids.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static neon.text.frame.photoframes.glittertext.photomixer.casscading.CollageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import neon.text.frame.photoframes.glittertext.photomixer.R;

/** The text dialog of the photo editor, the square collage and the cascade, as the menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class TextDialogSwatchRulesTest {

	/**
	 * The text colour's first swatch opens the colour picker; for background and shadow the first
	 * clears, wherever the opacity bar stands, and the second opens the picker. In the photo editor
	 * each tab hides the grids of the others.
	 */
	@Test
	public void firstSwatchesPickOrClearAndEachTabHidesTheOthersGrids() throws Exception {
		Pcephotoeditornameca editor = open(R.id.btnphotoeditor, Pcephotoeditornameca.class);
		answerPicker(editor, picture("red", 40, 30, Color.RED));
		// In the editor the text grid is gricolors and the shadow grid is colotgrids; the other
		// two screens use colotgrids and gridoldf.
		Dialog dialog = swatchesPickOrClear(editor, R.id.gricolors, R.id.colotgrids);
		View shadows = dialog.findViewById(R.id.colotgrids);
		assertEquals(View.VISIBLE, shadows.getVisibility());
		dialog.findViewById(R.id.stylersds).performClick();
		assertEquals(View.GONE, shadows.getVisibility());
		dialog.findViewById(R.id.shodicolors).performClick();
		dialog.findViewById(R.id.backcoltxts).performClick();
		assertEquals(View.GONE, shadows.getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.bolerods).getVisibility());

		Pceinstacolgnames square = open(R.id.btnsquare, Pceinstacolgnames.class);
		answerPicker(square, picture("blue", 50, 50, Color.BLUE));
		swatchesPickOrClear(square, R.id.colotgrids, R.id.gridoldf);

		Pcecadnameacts cascade = open(R.id.btncascade, Pcecadnameacts.class);
		answerPicker(cascade, picture("blue", 50, 50, Color.BLUE));
		swatchesPickOrClear(cascade, R.id.colotgrids, R.id.gridoldf);
	}

	/** Goes through the sentinel swatches; ends on the shadow tab. */
	private static Dialog swatchesPickOrClear(Activity screen, int textGrid, int shadowGrid) {
		// The dialog opens from a click on the screen's text image view and is fetched as the
		// latest dialog, so no other dialog must open in between.
		screen.findViewById(R.id.textimgviewtouch).performClick();
		Dialog dialog = latestDialog();
		EditText text = dialog.findViewById(R.id.shoeditr);

		dialog.findViewById(R.id.colotxts).performClick();
		// Cell 0 of the text grid opens the picker instead of setting a colour; pickColor answers
		// it.
		cell((GridView) dialog.findViewById(textGrid), 0).performClick();
		pickColor(Color.rgb(10, 20, 30));
		assertEquals(Color.rgb(10, 20, 30), text.getCurrentTextColor());

		dialog.findViewById(R.id.backcoltxts).performClick();
		GridView backColours = dialog.findViewById(R.id.gricolors);
		// Cell 4 and the opacity bar set a colour first, so the 0 below shows cell 0 clearing that
		// colour, not one that was never set.
		cell(backColours, 4).performClick();
		((SeekBar) dialog.findViewById(R.id.sekbropcitys)).setProgress(100);
		cell(backColours, 0).performClick();
		assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());
		// Cell 1 opens the picker, and the colour it returns becomes the background unchanged.
		cell(backColours, 1).performClick();
		pickColor(Color.rgb(200, 0, 0));
		assertEquals(Color.rgb(200, 0, 0), ((ColorDrawable) text.getBackground()).getColor());

		dialog.findViewById(R.id.shodicolors).performClick();
		GridView shadows = dialog.findViewById(shadowGrid);
		cell(shadows, 4).performClick();
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(100);
		cell(shadows, 0).performClick();
		assertEquals(0, text.getShadowColor());
		cell(shadows, 1).performClick();
		pickColor(Color.rgb(0, 90, 0));
		assertEquals(Color.rgb(0, 90, 0), text.getShadowColor());
		// the opacity bar keeps the picked colour
		((SeekBar) dialog.findViewById(R.id.shreolsdf)).setProgress(100);
		// Progress 100 becomes the alpha byte as it stands, giving argb(100, 0, 90, 0), not a
		// percentage of 255.
		assertEquals(Color.argb(100, 0, 90, 0), text.getShadowColor());
		return dialog;
	}

	/** Sets the stand-in colour picker's bars to the colour and presses OK. */
	private static void pickColor(int color) {
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// The picker's view is AmbilWarnaDialog's layout: child 0 is the swatch, and children 1 to
		// 3 are the red, green and blue bars.
		ViewGroup bars = (ViewGroup) shadowOf(picker).getView();
		((SeekBar) bars.getChildAt(1)).setProgress(Color.red(color));
		((SeekBar) bars.getChildAt(2)).setProgress(Color.green(color));
		((SeekBar) bars.getChildAt(3)).setProgress(Color.blue(color));
		// OK passes the bars' colour to the listener that opened the picker.
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}
}
