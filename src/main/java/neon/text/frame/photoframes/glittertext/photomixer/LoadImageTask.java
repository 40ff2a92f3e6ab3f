/*
 * Adds an image layer from a file path while a "Loading Photo..." dialog shows. The first string
 * passed to execute goes to addPathLayer in the background; afterwards the dialog closes and the
 * canvas redraws.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask {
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

	LoadImageTask(final GlitterTextActivity activity2) {
		this.activity = activity2;
	}

	@Override
	protected void onPreExecute() {
		this.progress = new SaveProgressDialog(this.activity);
		this.progress.setMessage("Loading Photo...");
		this.progress.show();
	}

	protected Bitmap loadPhoto(final String... p0) {
		// execute must receive at least one path. The task returns no bitmap, so finishLoading
		// always gets null.
		this.activity.addPathLayer(
				p0[0]);
		return null;
	}

	protected void finishLoading(final Bitmap p0) {
		this.progress.dismiss();
		this.activity.photoCanvasView.invalidate();
	}
}
