/*
 * Adds the image at the constructor's path as a cutout layer over the selected layer's region,
 * with a "Loading Photo..." dialog shown meanwhile, and redraws the canvas when done. It differs
 * from FlipPhotoTask2 only in owning its dialog and showing no toast.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask {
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

	LoadPathTask(final GlitterTextActivity activity2, final String path) {
		this.activity = activity2;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		this.progress = new SaveProgressDialog(this.activity);
		this.progress.setMessage("Loading Photo...");
		this.progress.show();
	}

	protected Bitmap loadPhoto(final String... p0) {
		// selectedLayer must be set before execute; the execute arguments are ignored.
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
