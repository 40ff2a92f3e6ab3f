/*
 * Deletes the given item from the photo canvas, redraws so it disappears at once, then closes the
 * dialog that offered the choice.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
	private final Object item;
	private final Dialog dialog;
	final GlitterTextActivity activity;

	RemoveItemClickListener(final GlitterTextActivity activity2, final Object item, final Dialog dialog) {
		this.activity = activity2;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		this.activity.photoCanvasView.removeItem(this.item);
		this.activity.photoCanvasView.invalidate();
		this.dialog.dismiss();
	}
}
