/*
 * Takes the colour picked in an AmbilWarnaDialog, stores it in the activity's fillColor and
 * applies it as editorView's background. Cancelling changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final Pcecadnameacts activity;

	BackgroundColorListener3(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int colorV) {
		activity.fillColor = colorV;
		activity.editorView.setBackgroundColor(colorV);
	}
}
