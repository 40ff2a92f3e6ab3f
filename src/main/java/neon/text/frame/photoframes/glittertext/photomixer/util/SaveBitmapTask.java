/*
 * Writes the bitmap on a background thread and hands the path to the activity on the main thread.
 * doInBackground saves under a timestamped name in the activity's cache directory, and
 * onPostExecute casts the activity and passes it the path.
 */
package neon.text.frame.photoframes.glittertext.photomixer.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import neon.text.frame.photoframes.glittertext.photomixer.callback.OnSaveListener;

/**
 * Writes the bitmap to a PNG in the cache directory and hands its path (null if the write failed)
 * to the activity, which must be an OnSaveListener.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, String> {
	private final Activity activity;
	private final Bitmap bitmap;

	public SaveBitmapTask(Activity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected String doInBackground(Void... params) {
		// The millisecond timestamp gives each save its own file unless two saves start within the
		// same millisecond.
		File file = new File(activity.getCacheDir(), "filter_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// compress's boolean is not checked, so a path is returned whenever no exception is
			// thrown.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Runs on the main thread after doInBackground, so the listener may touch views directly.
	 */
	@Override
	protected void onPostExecute(String path) {
		((OnSaveListener) activity).onSaved(path);
	}
}
