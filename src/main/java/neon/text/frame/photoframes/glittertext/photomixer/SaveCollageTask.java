/*
 * Saves the edited image to storage and opens the next screen. The constructor records the
 * bitmap's size and publishes the bitmap in AppState.editedBitmap. The background step trims
 * transparent borders, names the file, adds a watermark and saves. The UI step stores the saved
 * path in preferences and launches Xpqetrasajv1 on success, or shows a failure toast otherwise.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import neon.text.frame.photoframes.glittertext.photomixer.filter.ImageSaver;

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {

	private Context context;
	private int width, height;
	private boolean saved;
	final PhotoTextEditorActivity activity;

	public SaveCollageTask(PhotoTextEditorActivity activity, Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		// Width and height are captured from the untrimmed bitmap and are passed to saveImage
		// later, after trimming.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		// Shared static state: later code reads the edited bitmap and file name from AppState, not
		// from this task.
		AppState.editedBitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A zero-sized bitmap skips saving, so saved stays false and onPostExecute reports "Save
		// Failed".
		if (width == 0 || height == 0) {
			return null;
		}

		// Scans every pixel with getPixel, which takes time proportional to width times height.
		AppState.editedBitmap = trimTransparent(AppState.editedBitmap);

		// The file name is the app name, an underscore and the current epoch milliseconds, with no
		// extension; the path stored later adds ".PNG".
		AppState.fileName = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();

		Bitmap watermark= BitmapFactory.decodeResource(activity.getResources(),R.drawable.watermarkicns);
		// The result of saveImage decides which toast is shown and whether the next screen opens.
		saved = ImageSaver.saveImage(activity.getApplicationContext(),
				AppState.addWatermark(AppState.editedBitmap,watermark),
				width, height, AppState.fileName);
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// The activity's progress dialog is closed whether the save worked or not, and only if it
		// exists.
		if (activity.progressDialog != null) activity.progressDialog.dismiss();
		if (saved) {
			Toast.makeText(context,
					"Save photo in your Creations",
					Toast.LENGTH_SHORT).show();

			// shareMode and the "sharecollage" preference are both set to 2, and the path written
			// matches /dcim/<folderName>/<fileName>.PNG under external storage.
			AppState.shareMode = 2;
			activity.prefsEditor.putInt("sharecollage", 2);
			// This path is built here by string joining; it does not come back from ImageSaver.
			activity.prefsEditor.putString("path", 
					Environment.getExternalStorageDirectory() + "/dcim" + "/"
					+ AppState.folderName + "/" + AppState.fileName + ".PNG");
			activity.prefsEditor.commit();
			Intent intent = new Intent(context, Xpqetrasajv1.class);
			context.startActivity(intent);
			
			activity.showInterstitialAd();
		} else {
			Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	// Crops the bitmap to the bounding box of its non-transparent pixels
	private Bitmap trimTransparent(Bitmap bitmap) {

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// Bounds start inverted (top at height, left at width), so the first non-transparent pixel
		// sets all four.
		int top = height;
		int bottom = 0;
		int left = width;
		int right = 0;

		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {

				// Only pixels exactly equal to Color.TRANSPARENT (0) count as empty. A pixel with
				// zero alpha but nonzero color still counts as content.
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					top = top > y ? y : top;
					bottom = bottom < y ? y : bottom;
					left = left > x ? x : left;
					right = right < x ? x : right;
				}
			}
		}
		// Example: in a 4x3 bitmap with content only at (1,1) and (2,1), left=1, right=2,
		// top=bottom=1, which gives a 2x1 crop at (1,1).
		width = right - left + 1;
		height = bottom - top + 1;

		// If every pixel is transparent, bottom stays 0 and top stays at the height, so the height
		// comes out 0 or less and the bitmap is returned uncropped.
		if (width > 0 && height > 0)
			bitmap = Bitmap.createBitmap(bitmap, left, top, width,
					height);

		return bitmap;
	}
}
