/*
 * Applies the colour picked in an AmbilWarnaDialog as editorView's text shadow, offset 3 px left
 * and 3 px down with almost no blur, and keeps it in shadowColor. Cancelling changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final Pcecadnameacts activity;

	ShadowColorListener3(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int colorV) {
		activity.shadowColor = colorV;
		activity.editorView.setShadowLayer(0.01f, -3, 3, colorV);
	}
}
