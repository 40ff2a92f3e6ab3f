/*
 * Replaces the image in the selected layer's region with the file at the constructor's path. A
 * message-less progress dialog is shown during the work, and the collage is redrawn afterwards.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import neon.text.frame.photoframes.glittertext.photomixer.util.SaveProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask2 extends AsyncTask<String, String, Bitmap> {
    private final String path;
    SaveProgressDialog loadingDialog;
    final PhotoTextEditorActivity activity;

    LoadPathTask2(PhotoTextEditorActivity activity, String s) {
        this.activity = activity;
        path = s;
    }

    protected void onPreExecute()
    {
        // Unlike LoadPhotoTask, no message is set on the dialog.
        loadingDialog = new SaveProgressDialog(activity);
        loadingDialog.show();
    }

    protected Bitmap doInBackground(String[] nothing) {
        // The arguments to execute are ignored. The current layer and its region are read when the
        // background work starts.
        activity.replaceImageInRegion(path, activity.layer.getRegion(), activity.layer);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }

    protected void finishLoad(Bitmap result) {
        loadingDialog.dismiss();
        activity.collageView.invalidate();
    }
}
