/*
 * Applies one photo filter off the UI thread behind a progress dialog. It then puts the filtered
 * bitmap into the filter screen's preview.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

class LoadEffectTask extends AsyncTask<FilterType, String, Bitmap> {
    private SaveProgressDialog dialog;
    final fitersXpoetrasajp1 activity;

    LoadEffectTask(fitersXpoetrasajp1 filteractivity) {
        activity = filteractivity;
    }

    protected void onPreExecute()
    {
        dialog = new SaveProgressDialog(activity);
        dialog.setMessage("Loading Photo Effect...");
        dialog.show();
    }

    protected Bitmap doInBackground(FilterType filterTypes[]) {
        // Only the first FilterType passed to execute is used. Calling execute with no arguments
        // throws here.
        return activity.filter.getFilteredBitmap(filterTypes[0], "0");
    }

    protected void onPostExecute(Bitmap bitmap) {
        showEffect(bitmap);
    }

    protected void showEffect(Bitmap bitmap) {
        // A null result keeps the current preview image unchanged.
        if (bitmap != null) {
            activity.preview.setBitmap(bitmap);
        }
        // The dialog is dismissed whether or not a bitmap came back.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
