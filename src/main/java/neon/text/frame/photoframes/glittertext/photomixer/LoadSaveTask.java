/*
 * Follows the same cutout-layer flow as LoadPathTask: the image at the constructor's path is added
 * over the selected layer's region in the background, then the dialog closes and the canvas
 * redraws. Its progress dialog gets no message.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadSaveTask extends AsyncTask {
	private final String path;
	SaveProgressDialog progress;
	final GlitterTextActivity activity;

	@Override
	protected java.lang.Object doInBackground(Object[] os) {
		return this.loadPhoto((String[]) os);
	}

	@Override
	protected void onPostExecute(Object result) {
		this.finishLoading((Bitmap) result);
	}

	LoadSaveTask(final GlitterTextActivity activity2, final String path) {
		this.activity = activity2;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		this.progress = new SaveProgressDialog(this.activity);
		this.progress.show();
	}

	protected Bitmap loadPhoto(final String... p0) {
		// Needs activity.selectedLayer to be non-null; the strings passed to execute are not read.
		this.activity.addCutoutLayer(this.path,
				this.activity.selectedLayer.getRegion(),
				this.activity.selectedLayer);
		return null;
	}

	protected void finishLoading(final Bitmap b) {
		this.progress.dismiss();
		this.activity.photoCanvasView.invalidate();
	}
}
