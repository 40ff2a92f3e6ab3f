/*
 * Click handler for the collage screen that closes its dialog and does nothing else. The activity
 * field is not used by onClick.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements android.view.View.OnClickListener {
	private final Dialog dialog;
	final PhotoCollageActivity activity;

	DismissClickListener2(PhotoCollageActivity photocollageactivity, Dialog dialog2) {
		activity = photocollageactivity;
		dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
