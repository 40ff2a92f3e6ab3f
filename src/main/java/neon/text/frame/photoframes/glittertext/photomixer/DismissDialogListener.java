/*
 * Dismisses the dialog passed at construction when the view is clicked; the activity reference is
 * held but not read here.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	private final Dialog dialog;

	DismissDialogListener(final GlitterTextActivity p0, final Dialog p1) {
		this.activity = p0;
		this.dialog = p1;
	}

	final GlitterTextActivity activity;

	@Override
	public void onClick(final View v) {
		this.dialog.dismiss();
	}
}
