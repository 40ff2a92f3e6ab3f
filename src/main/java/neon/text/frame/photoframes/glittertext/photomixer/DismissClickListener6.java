/*
 * Closes the dialog it was given when its view is clicked; the stored activity reference is not
 * used on click.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.view.View;

class DismissClickListener6 implements View.OnClickListener {
	final GlitterTextActivity activity;
	private final Dialog dialog;

	DismissClickListener6(final GlitterTextActivity activity2, final Dialog dialog) {
		this.activity = activity2;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
	}
}
