/*
 * Colour-picker callback that sets the styled text's colour on OK; unlike the background and
 * shadow pickers it keeps no copy on the activity, and cancel does nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pceinstacolgnames activity;

	TextColorListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color) {
		activity.styledText.setTextColor(color);
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog) {
	}
}
