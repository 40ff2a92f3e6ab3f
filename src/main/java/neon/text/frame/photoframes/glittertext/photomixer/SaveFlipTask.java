/*
 * Middle step of the flip chain. It opens activity.flipDialog, writes the flipped bitmap as a PNG
 * into a temp folder, and records the file's path and the outcome on the activity. It then frees
 * the decoded source and starts FlipPhotoTask on that path. FlipPhotoTask closes the dialog when
 * done.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlipTask extends AsyncTask<String, String, Bitmap> {
	private final Bitmap bitmap;
	final PhotoTextEditorActivity activity;

	SaveFlipTask(PhotoTextEditorActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is stored on the activity, not here, because FlipPhotoTask dismisses it.
		activity.flipDialog = new SaveProgressDialog(activity);
		activity.flipDialog.setMessage("Flip Photo...");
		activity.flipDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... collagePath) {
		// The folder is <external storage>/dcim/<AppState.folderName>/temp and is created with
		// mkdirs when absent.
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim" + "/"
				+ AppState.folderName + "/" + "temp");

		long name = Calendar.getInstance().getTimeInMillis();
		String newName = "temp" + "_" + name;

		if (!dir.exists()) {
			dir.mkdirs();
		}

		// With a timestamp of 12345, the name is temp_12345..png, because "." is joined before
		// ".png".
		File file = new File(dir, newName + "." + ".png");

		FileOutputStream fOut;
		try {
			// tempPath is set before the stream opens, so it stays set even when writing fails,
			// and startFlip still runs with it.
			activity.tempPath = file.getAbsolutePath();
			fOut = new FileOutputStream(file);

			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);

				fOut.flush();
			} finally {
				fOut.close();
			}

			// saveSuccess is true only if compress, flush and close all finish without throwing.
			// Close runs in the finally block even if compress fails.
			activity.saveSuccess = true;
		} catch (Exception er) {
			er.printStackTrace();
			activity.saveSuccess = false;
		}
		// The decoded source in activity.tempBitmap is recycled only after compress has used the
		// flipped bitmap.
		if (activity.tempBitmap != null) {
			activity.tempBitmap.recycle();
			activity.tempBitmap = null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		startFlip(result);
	}

	protected void startFlip(Bitmap result) {
		try {
			// FlipPhotoTask is started from the UI thread. The argument to execute is not what it
			// uses; it uses the constructor path.
			if (activity.tempPath != null) {
				new FlipPhotoTask(activity, activity.tempPath)
						.execute(activity.tempPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
