/*
 * Sets editorView's text colour to the value picked in an AmbilWarnaDialog. Cancelling leaves the
 * colour as it was, and the value is not stored anywhere.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final Pcecadnameacts activity;

	TextColorListener3(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int colorV) {
		activity.editorView.setTextColor(colorV);
	}
}
