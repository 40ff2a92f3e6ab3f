/*
 * Applies a filter in the background for activity fitersXpoetrasajp1. A progress dialog shows
 * first, then the first FilterType passed to execute is run through the activity's filter, and the
 * resulting bitmap replaces the preview.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

class LoadEffectTask2 extends AsyncTask {
	private SaveProgressDialog progress;
	final fitersXpoetrasajp1 activity;

	@Override
	protected java.lang.Object doInBackground(Object[] os) {
		return this.decodeEffect((FilterType[])os);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		this.onEffectApplied((Bitmap)result);
	}

	LoadEffectTask2(final fitersXpoetrasajp1 activity2) {
		this.activity = activity2;
	}

	@Override
	protected void onPreExecute() {
		this.progress = new SaveProgressDialog(this.activity);
		this.progress.setMessage("Loading Photo Effect...");
		this.progress.show();
	}

	protected Bitmap decodeEffect(final FilterType... array) {
		// Only array[0] is used, so execute needs at least one FilterType.
		return this.activity.filter.getFilteredBitmap(array[0], "0");
	}
	
	protected void onEffectApplied(final Bitmap bitmap) {
		// A null result leaves the preview as it was, but the dialog is still dismissed.
		if (bitmap != null) {
			this.activity.preview.setBitmap(bitmap);
		}
		if (this.progress != null) {
			this.progress.dismiss();
		}
	}
}
