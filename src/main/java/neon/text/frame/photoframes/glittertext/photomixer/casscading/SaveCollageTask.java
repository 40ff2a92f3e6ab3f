/*
 * The constructor records the image size and publishes the bitmap through AppState.editedBitmap.
 * doInBackground trims transparent edges, names the file from the app name and the current time,
 * and writes a watermarked copy through ImageSaver. onPostExecute then dismisses the activity's
 * progress dialog and, on success, stores the share mode and expected path in the activity's
 * preferences. The saved flag carries the outcome from the worker thread to the UI thread.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import neon.text.frame.photoframes.glittertext.photomixer.AppState;
import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajv1;
import neon.text.frame.photoframes.glittertext.photomixer.filter.ImageSaver;

/**
 * Saves the edited image in the background, then opens Xpqetrasajv1 and shows the interstitial on success.
 */
public class SaveCollageTask extends AsyncTask<Void,Void,Void> {
    final Pcephotoeditornameca activity;
    private int width;
    private int height;
    private Context context;
    private boolean saved;

    public SaveCollageTask(Pcephotoeditornameca editor, Context context, Bitmap image) {
        super();
        activity=editor;
        this.context = context;
        // width and height come from the untrimmed image, and these are the values later passed to
        // saveImage.
        width = image.getWidth();
        height = image.getHeight();

        AppState.editedBitmap=image;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A zero width or height skips the save, leaving saved false so the failure toast appears.
        if (width != 0 && height != 0) {
            AppState.editedBitmap=trimTransparentBorder(AppState.editedBitmap);
            // The name is the app name string, an underscore, then the current epoch milliseconds.
            // The same AppState.fileName is reused below to build the stored path.
            AppState.fileName = context.getString(R.string.app_name) + "_" +
                    Calendar.getInstance().getTimeInMillis();

            saved = ImageSaver.saveImage(activity.getApplicationContext(),
                   AppState.addWatermark(AppState.editedBitmap,BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns)), width, height, AppState.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    protected void onSaveFinished(Void v) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context,"Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.shareMode = 2;
            activity.prefsEditor.putInt("sharecollage", 2);
            // The stored path joins external storage, dcim, AppState.folderName and fileName with
            // a .PNG extension. It is built here rather than read back from ImageSaver.
            activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName
                    + "/" + AppState.fileName + ".PNG");
           // commit writes the preferences synchronously, before the next screen is started.
           activity.prefsEditor.commit();
            Intent intent = new Intent(context, Xpqetrasajv1.class);
            context.startActivity(intent);
            activity.showAd();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(v);
    }



    /**
     * Scans every pixel with getPixel, so the cost grows with width times height. Only pixels
     * equal to Color.TRANSPARENT count as border, so any partly transparent pixel is kept as
     * content.
     */
    static Bitmap trimTransparentBorder(Bitmap b)
    {
        int minX = b.getWidth();
        int minY = b.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < b.getWidth(); x++)
        {
            for (int y = 0; y < b.getHeight(); y++)
            {
                if (b.getPixel(x, y) != Color.TRANSPARENT)
                {
                    if (minX > x)
                        minX = x;
                    if (maxX < x)
                        maxX = x;
                    if (minY > y)
                        minY = y;
                    if (maxY < y)
                        maxY = y;
                }
            }
        }
        // Opaque pixels from x=10 to x=19 give newWidth 10, so the crop spans 10 columns starting at
        // column 10.
        int newWidth = maxX - minX + 1;
        int newHeight = maxY - minY + 1;
        // A fully transparent bitmap leaves minX above maxX, which returns the bitmap unchanged.
        if (newWidth > 0 && newHeight > 0)
        {
            return Bitmap.createBitmap(b, minX, minY, newWidth, newHeight);
        }
        return b;
    }
}
