/*
 * Saves an edited bitmap off the main thread and then reacts on the main thread. The constructor
 * records the size before any trimming and publishes the bitmap through AppState.editedBitmap.
 * doInBackground swaps that bitmap for its trimmed copy, builds AppState.fileName and writes the
 * watermarked image. onPostExecute reads the saved flag and either stores the share mode and path
 * in preferences and moves on, or reports the failure.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import neon.text.frame.photoframes.glittertext.photomixer.AppState;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajv1;
import neon.text.frame.photoframes.glittertext.photomixer.filter.ImageSaver;

/**
 * Saves the cascade: trims, watermarks and writes it, then opens Xpqetrasajv1 on it and shows the
 * interstitial.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
	final Pcecadnameacts activity;
	private Context context;
	private int width;
	private int height;
	/**
	 * Set in doInBackground and read in onPostExecute. AsyncTask runs these in that order and
	 * makes the background write visible to the main thread.
	 */
	private boolean saved;

	public SaveImageTask(Pcecadnameacts a, Context context, Bitmap image) {
		activity = a;
		this.context = context;
		// These are taken here, before doInBackground trims the transparent border, so saveImage
		// receives the untrimmed dimensions.
		width = image.getWidth();
		height = image.getHeight();
		AppState.editedBitmap = image;
	}

	@Override
	protected Void doInBackground(Void... voids) {
		AppState.editedBitmap = SaveCollageTask.trimTransparentBorder(AppState.editedBitmap);
		// The name is the app name, "_" and the current epoch milliseconds, so saves made in
		// different milliseconds get different names.
		AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		saved = ImageSaver.saveImage(context, AppState.addWatermark(AppState.editedBitmap,
				BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns)), width, height, AppState.fileName);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.saveDialog.dismiss();
		if (saved) {
			Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
			AppState.shareMode = 2;
			activity.prefsEditor.putInt("sharecollage", 2);
			// Rebuilds the file path for the next screen from AppState.folderName and the fileName
			// set in doInBackground, with a .PNG suffix.
			activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName
					+ "/" + AppState.fileName + ".PNG");
			// commit writes synchronously, so the values are stored before the next activity
			// starts and reads them.
			activity.prefsEditor.commit();
			context.startActivity(new Intent(context, Xpqetrasajv1.class));
			activity.showInterstitial();
		} else {
			Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
