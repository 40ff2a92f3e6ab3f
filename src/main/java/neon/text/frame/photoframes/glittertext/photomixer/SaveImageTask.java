/*
 * Saves the edited collage in the background. The bitmap passed in goes to AppState.editedBitmap,
 * is cropped to its non-transparent bounds, watermarked and written through ImageSaver under a
 * name built from the app name and the current time. On success the file path and share mode are
 * stored in preferences and Xpqetrasajv1 opens; otherwise a failure toast shows.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import neon.text.frame.photoframes.glittertext.photomixer.filter.ImageSaver;

public class SaveImageTask extends AsyncTask {
	private int width;
	private int height;
	private Context context;
	private boolean saved;
	final GlitterTextActivity activity;

	@Override
	protected java.lang.Object doInBackground(Object[] os) {
		return this.saveCollage((Void[])os);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		this.onSaved((Void)result);
	}

	public SaveImageTask(final GlitterTextActivity activity2, final Context context, final Bitmap bitmap) {
		this.activity = activity2;
		this.context = context;
		// width and height are captured here, before cropping, and these are the sizes passed to
		// ImageSaver.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		// The bitmap is handed over through the static AppState.editedBitmap, not through a field.
		AppState.editedBitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Void saveCollage(final Void... p0) {
		// A zero width or height skips the save, leaving saved false, so onSaved shows "Save
		// Failed".
		if (this.width != 0 && this.height != 0) {
			AppState.editedBitmap = this.cropToContent(AppState.editedBitmap);
			AppState.fileName = String.valueOf(this.context.getString(R.string.app_name)) + "_" + Calendar.getInstance().getTimeInMillis();
			this.saved = ImageSaver.saveImage(this.activity.getApplicationContext(), AppState.addWatermark(AppState.editedBitmap, BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.watermarkicns)), this.width, this.height, AppState.fileName);
		}
		return null;
	}
	
	protected void onSaved(final Void void1) {
		// saveDialog belongs to the activity; this task only dismisses it when it exists.
		if(activity.saveDialog != null){
			activity.saveDialog.dismiss();
		}
		if(this.saved){
			Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
			AppState.shareMode = 2;
			this.activity.prefsEditor.putInt("sharecollage", 2);
			// The stored path joins external storage, dcim, AppState.folderName and the file name
			// with ".PNG". commit writes synchronously, so the values are stored before
			// Xpqetrasajv1 starts.
			this.activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/" + AppState.fileName+".PNG".toString());
			this.activity.prefsEditor.commit();
			this.context.startActivity(new Intent(this.context, Xpqetrasajv1.class));
			this.activity.showAd();
		}else{
			Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute((Object)void1);
	}
	
	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropToContent(final Bitmap bitmap) {
		// These start at the full size and shrink to the leftmost column and topmost row that hold
		// content. Example: content in columns 10 to 50 gives x 10 and width 41.
		int widthCount = bitmap.getWidth();
		int heightCount = bitmap.getHeight();
		int rightMost = 0;
		int bottomMost = 0;
		for (int i = 0; i < bitmap.getWidth(); ++i) {
			for (int j = 0; j < bitmap.getHeight(); ++j) {
				// Only a pixel whose ARGB value is exactly 0 counts as empty, so a transparent
				// pixel with any color bits set still counts as content.
				if (bitmap.getPixel(i, j) != 0){
					if (heightCount > j) heightCount = j;
					bottomMost = ((bottomMost < j) ? j : bottomMost);
					if (widthCount > i) widthCount = i;
					if (rightMost < i) rightMost = i;
				}
			}
		}
		// Turns the last index into a length, as last minus (first - 1). For example, content only
		// in row 3 gives a height of 3 - 2 = 1, and a single pixel at (0,0) gives 1 by 1.
		rightMost -= widthCount - 1;
		bottomMost -= heightCount - 1;
		// A fully transparent bitmap comes back unchanged.
		if (rightMost > 0 && bottomMost > 0) {
			return Bitmap.createBitmap(bitmap, widthCount,
					heightCount, rightMost, bottomMost);
		}
		return bitmap;
	}
}
