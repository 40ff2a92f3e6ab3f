/*
 * Ends the flip chain. In the background it adds the image at path, the PNG saved by
 * SaveFlippedBitmapTask, as a cutout layer on the selected layer's region. Back on the UI thread
 * it closes the flip progress dialog, shows a toast and redraws the canvas.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask
{
	private final String path;
	final GlitterTextActivity activity;

	@Override
	protected java.lang.Object doInBackground(final Object[] os) {
		// The execute arguments are ignored; the path comes from the constructor.
		return this.flipPhoto((String[])os);
	}
	
	@Override
	protected void onPostExecute(final Object result) {
		this.showFlipResult((Bitmap)result);
	}

	FlipPhotoTask2(final GlitterTextActivity activity2, final String path) {
		this.activity = activity2;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flipPhoto(final String... p0) {
		this.activity.addCutoutLayer(this.path,
				this.activity.selectedLayer.getRegion(),
				this.activity.selectedLayer);
		return null;
	}

	protected void showFlipResult(final Bitmap p0) {
		// Needs activity.flipDialog to have been created by SaveFlippedBitmapTask before this runs.
		this.activity.flipDialog.dismiss();
		Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).
			show();
		this.activity.photoCanvasView.invalidate();
	}
}
