/*
 * Colour-picker callback that, on OK, stores the picked colour in textBackgroundColor and paints
 * it behind the styled text; cancelling changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pceinstacolgnames activity;


	BackgroundColorListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}


	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color) {
		activity.textBackgroundColor = color;
		activity.styledText.setBackgroundColor(color);
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog) {
	}
}
