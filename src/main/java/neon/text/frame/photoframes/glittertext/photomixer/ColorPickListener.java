/*
 * Receives the color chosen in an AmbilWarna dialog and saves it to shared preferences, under
 * "color_2" when the activity's useSecondColor flag is set and under "color_1" otherwise.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	private final SharedPreferences preferences;
	final GlitterTextActivity activity;

	ColorPickListener(final GlitterTextActivity activity2, final SharedPreferences sharedPreferences) {
		this.activity = activity2;
		this.preferences = sharedPreferences;
	}

	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color) {
		// The second color is only stored; nothing on the canvas changes on this path.
		if (this.activity.useSecondColor) {
			final SharedPreferences.Editor editor = this.preferences.edit();
			editor.putInt("color_2", color);
			editor.commit();
			return;
		}
		final SharedPreferences.Editor editor = this.preferences.edit();
		editor.putInt("color_1", color);
		editor.commit();
		// Only the first color is also applied at once, as the canvas draw color.
		this.activity.photoCanvasView.setDrawColor(color);
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog) {
	}
}
