/*
 * Closes the dialog and opens Xpqetrasajd1 for a result, which Android returns to
 * GlitterTextActivity under request code PICK_PATH_IMAGE.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartPickerClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final GlitterTextActivity activity;

	StartPickerClickListener(final GlitterTextActivity activity2, final Dialog dialog) {
		this.activity = activity2;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		this.dialog.dismiss();
		this.activity.startActivityForResult(new Intent(this.activity,
				Xpqetrasajd1.class), GlitterTextActivity.PICK_PATH_IMAGE);
	}
}
