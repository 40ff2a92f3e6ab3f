/*
 * Forms the middle of the flip chain started by ExportClickListener. It shows the activity's
 * flipDialog and writes the bitmap as a PNG into a temp folder on external storage, recording the
 * file in activity.savedPath. It then frees layerBitmap and starts FlipPhotoTask2 on that path,
 * which dismisses the same dialog.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedBitmapTask extends AsyncTask {
	private final Bitmap bitmap;
	final GlitterTextActivity activity;

	@Override
	protected java.lang.Object doInBackground(Object[] os) {
		return this.saveBitmap((String[]) os);
	}

	@Override
	protected void onPostExecute(Object result) {
		this.startFlipTask((Bitmap) result);
	}

	SaveFlippedBitmapTask(final GlitterTextActivity activity2, final Bitmap bitmap) {
		this.activity = activity2;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// Stored on the activity because FlipPhotoTask2, not this task, dismisses it.
		this.activity.flipDialog = new SaveProgressDialog(this.activity);
		this.activity.flipDialog.setMessage("Flip Photo...");
		this.activity.flipDialog.show();
	}

	/**
	 * The execute arguments are ignored. The target folder is dcim/AppState.folderName/temp, and
	 * the file name carries the current time in milliseconds.
	 */
	protected Bitmap saveBitmap(final String... array) {
		final File file = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + AppState.folderName + "/" + "temp");
		final String b = "temp"
				+ "_"
				+ Calendar.getInstance().getTimeInMillis();
		if (!file.exists()) {
			file.mkdirs();
		}
		try {
			final File outFile = new File(file, String.valueOf(b) + "." + ".png");
			// Set before the stream opens, so it names the file even when writing fails;
			// bitmapChanged records the outcome.
			this.activity.savedPath = outFile.getAbsolutePath();
			final FileOutputStream fileoutputstream = new FileOutputStream(
					outFile);
			try {
				this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileoutputstream);
				fileoutputstream.flush();
			} finally {
				fileoutputstream.close();
			}
			this.activity.bitmapChanged = true;
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.bitmapChanged = false;
		}
		// layerBitmap is recycled and cleared after the write whether or not the write succeeded.
		if (this.activity.layerBitmap != null) {
			this.activity.layerBitmap.recycle();
			this.activity.layerBitmap = null;
		}
		return null;
	}

	/**
	 * FlipPhotoTask2 starts whenever savedPath is non-null, which includes a failed write once the
	 * path was assigned.
	 */
	protected void startFlipTask(final Bitmap p0) {
		try {
			if (this.activity.savedPath != null) {
				new FlipPhotoTask2(this.activity, this.activity.savedPath)
						.execute(new String[] { this.activity.savedPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
