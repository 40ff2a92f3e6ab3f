/*
 * Final step of the flip chain. In the background it loads the saved temp file into the current
 * layer's region. On the UI thread it then closes the progress dialog that SaveFlipTask opened,
 * shows a toast and redraws the collage.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, String, Bitmap> {
    private final String path;
    final PhotoTextEditorActivity activity;

    FlipPhotoTask(PhotoTextEditorActivity activity, String s) {
        this.activity = activity;
        path = s;
    }

    /**
     * No dialog of its own; it reuses activity.flipDialog, which SaveFlipTask opens.
     */
    protected void onPreExecute()
    {

    }

    protected Bitmap doInBackground(String[] nothing) {
        // The path comes from the constructor, and the arguments given to execute are not read.
        // The region is taken from activity.layer at run time, so the layer must not change during
        // the task.
        activity.replaceImageInRegion(path, activity.layer.getRegion(), activity.layer);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        onFlipped(result);
    }

    protected void onFlipped(Bitmap result) {
        // flipDialog is set only by SaveFlipTask.onPreExecute, so this task must be started from
        // that chain.
        activity.flipDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }
}
