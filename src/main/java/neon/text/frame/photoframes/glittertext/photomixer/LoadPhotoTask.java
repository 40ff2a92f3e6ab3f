/*
 * Loads the file at the constructor's path into the selected layer's region in the background. A
 * "Loading Photo..." dialog is shown meanwhile, and the collage view is redrawn when done.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask extends AsyncTask<String, String, Bitmap> {
    private final String path;
    SaveProgressDialog loadingDialog;
    final PhotoTextEditorActivity activity;

    LoadPhotoTask(PhotoTextEditorActivity activity, String s) {
        this.activity = activity;
        path = s;
    }

    protected void onPreExecute()
    {
        loadingDialog = new SaveProgressDialog(activity);
        loadingDialog.setMessage("Loading Photo...");
        loadingDialog.show();
    }

    protected Bitmap doInBackground(String[] nothing) {
        // Any values passed to execute are not read, and the target is whatever activity.layer
        // holds at this moment.
        activity.replaceImageInRegion(path, activity.layer.getRegion(), activity.layer);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }

    protected void finishLoad(Bitmap result) {
        // The dialog is dismissed before the redraw.
        loadingDialog.dismiss();
        activity.collageView.invalidate();
    }
}
