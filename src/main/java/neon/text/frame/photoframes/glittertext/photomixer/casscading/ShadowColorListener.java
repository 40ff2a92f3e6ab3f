/*
 * Colour-picker callback that, on OK, stores the colour in textShadowColor and shadows the styled
 * text with it; cancel does nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pceinstacolgnames activity;


	ShadowColorListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}


	@Override
	public void onOk(final AmbilWarnaDialog dialog, final int color) {
		activity.textShadowColor = color;
		// Radius 0.01 keeps the shadow nearly sharp, offset 3 pixels left and 3 down.
		activity.styledText.setShadowLayer(0.01f, -3, 3, color);
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog) {
	}
}
