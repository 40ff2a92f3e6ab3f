/*
 * Starts a flip by closing the menu and decoding the chosen layer's image at screen size into the
 * activity's layerBitmap. It flips that bitmap and hands the result to SaveFlippedBitmapTask,
 * which writes it and then starts FlipPhotoTask2.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;

class ExportClickListener implements View.OnClickListener {
	private final Dialog dialog;
	private final Object item;
	final GlitterTextActivity activity;

	ExportClickListener(final GlitterTextActivity activity2, final Dialog dialog, final Object item) {
		this.activity = activity2;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(final View view) {
		this.dialog.dismiss();
		final Point p2 = this.activity.screenPixelSize();
		// item must be an ImageLayer; its path string is decoded to fit the screen pixel size.
		this.activity.layerBitmap = BitmapDecoder.decode(this.activity, p2.x, p2.y, true, null,
				((ImageLayer) item).getPath().toString());
		try {
			// A failed decode leaves layerBitmap null and nothing further happens. Errors from
			// flipping or from starting the task are printed and swallowed.
			if (this.activity.layerBitmap != null) {
				new SaveFlippedBitmapTask(this.activity,
						GlitterTextActivity.flipBitmap(this.activity.layerBitmap,
								FlipDirection.Aaadis)).execute(new String[] { this.activity.savedPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
