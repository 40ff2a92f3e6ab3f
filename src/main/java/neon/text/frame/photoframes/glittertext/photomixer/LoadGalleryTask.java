/*
 * Background task that adds one image path as a new layer on the text editor screen, with a
 * loading dialog around the work.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Passes the first executed parameter to addPathLayer behind a loading dialog, then redraws
 * the collage view.
 */
class LoadGalleryTask extends AsyncTask<String, String, Bitmap> {
    SaveProgressDialog loadingDialog;
    final PhotoTextEditorActivity activity;

    LoadGalleryTask(PhotoTextEditorActivity activity) {
        this.activity = activity;
    }

    protected void onPreExecute()
    {
        // Created in onPreExecute, so finishLoad can rely on it being set; onPreExecute runs
        // before doInBackground on the UI thread.
        loadingDialog = new SaveProgressDialog(activity);
        loadingDialog.setMessage("Loading Photo...");
        loadingDialog.show();
    }

    protected Bitmap doInBackground(String[] imagePath) {
        // Execute must be given at least one path, or this throws. The work runs off the UI thread
        // and returns nothing.
        activity.addPathLayer(imagePath[0]);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }

    protected void finishLoad(Bitmap result) {
        // The view is invalidated only after the layer is added, so the new layer shows on the
        // next draw.
        loadingDialog.dismiss();
        activity.collageView.invalidate();
    }
}
