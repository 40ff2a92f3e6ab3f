/*
 * Saves the edited collage bitmap on a background thread. The constructor publishes the bitmap
 * through AppState.editedBitmap. doInBackground crops away the empty borders, stamps a watermark
 * and writes the file, and onPostExecute reports the result on the main thread. AppState.fileName
 * is set in the background step and read again in onPostExecute to build the saved path, so the
 * two must run in that order.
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

import neon.text.frame.photoframes.glittertext.photomixer.R;
import neon.text.frame.photoframes.glittertext.photomixer.AppState;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajv1;
import neon.text.frame.photoframes.glittertext.photomixer.filter.ImageSaver;

public class InstaCollageSaveTask extends AsyncTask
{

    /**
     * Width and height are read here, before any trim. A zero in either makes doInBackground skip
     * the save.
     */
    public InstaCollageSaveTask(Pceinstacolgnames pceactivity, Context taskContext, Bitmap bitmap)
    {
        activity = pceactivity;
        context = taskContext;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        AppState.editedBitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparentBorders(Bitmap bitmap)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The bounds start inverted, with left and top at the far edge and right and bottom at 0,
        // so the first content pixel found sets all four.
        int left = width;
        int top = height;
        int right = 0;
        int bottom = 0;
        // Every pixel is read once with getPixel, column by column. Only a pixel whose ARGB value
        // is exactly 0 counts as empty.
        for(int x = 0; x < bitmap.getWidth(); x++)
        {
            for(int y = 0; y < bitmap.getHeight(); y++)
                if(bitmap.getPixel(x, y) != 0)
                {
                    if(left > x)
                        left = x;
                    int newBottom;
                    if(bottom < y)
                        newBottom = y;
                    else
                        newBottom = bottom;
                    if(top > y)
                        top = y;
                    if(right < x)
                        right = x;
                    bottom = newBottom;
                }

        }

        // For example, content only at (2,3) and (6,8) gives left 2, right 6, top 3, bottom 8, so
        // the crop is 5x6 starting at (2,3).
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        // A fully empty bitmap leaves left at width and right at 0, which gives a width below 1,
        // so the original is returned.
        if(cropWidth > 0 && cropHeight > 0)
            return Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
        else
            return bitmap;
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        // The raw AsyncTask entry point casts its arguments and forwards them to the typed
        // overload below.
        return doInBackground((Void[])params);
    }

    protected Void doInBackground(Void params[])
    {
        // With a zero dimension nothing is written and saved stays false, so onPostExecute shows
        // the failure toast.
        if(width != 0 && height != 0)
        {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns);
            // The file name is the app name, an underscore and the current time in milliseconds.
            String s = (new StringBuilder(String.valueOf(context.getString(R.string.app_name)))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            AppState.editedBitmap = trimTransparentBorders(AppState.editedBitmap);
            AppState.fileName = s;
            Bitmap watermarked = AppState.addWatermark(AppState.editedBitmap, bitmap);
            // ImageSaver gets the watermarked, trimmed bitmap along with the width and height
            // recorded in the constructor. Its result sets saved, and saved decides which branch
            // onPostExecute takes.
            saved = ImageSaver.saveImage(activity.getApplicationContext(), watermarked, width, height, s);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onPostExecute((Void)result);
    }

    protected void onPostExecute(Void result)
    {
        // The progress helper is dismissed whether or not the save worked.
        if(activity.progressHelper != null)
            activity.progressHelper.dismiss();
        if(saved)
        {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.shareMode = 2;
            activity.prefsEditor.putInt("sharecollage", AppState.shareMode);
            // The stored path is external storage, then /dcim/, AppState.folderName,
            // AppState.fileName and .PNG.
            activity.prefsEditor.putString("path", (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append("/dcim/").append(AppState.folderName).append("/").append(AppState.fileName).append(".PNG".toString()).toString());
            // commit writes the preferences synchronously, before the next screen is started.
            activity.prefsEditor.commit();
            Intent intent = new Intent(context, Xpqetrasajv1.class);
            context.startActivity(intent);
            activity.showInterstitial();
        } else
        {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    final Pceinstacolgnames activity;
    private Context context;
    private int height;
    private boolean saved;
    private int width;
}
