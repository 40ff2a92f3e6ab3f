/*
 * Opens the store details page for a given package name from the collage screen's dialog. When no
 * connection is reported, it shows a toast instead.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements android.view.View.OnClickListener {
    private final String packageName;
    private final Dialog dialog;
    final PhotoCollageActivity activity;

    RateAppClickListener(PhotoCollageActivity photocollageactivity, Dialog dialog2, String s) {
        activity = photocollageactivity;
        dialog = dialog2;
        packageName = s;
    }

    public void onClick(View view) {
        // The dialog closes first, so it is gone whether or not the store page can be opened.
        dialog.dismiss();

        if (AppState.isOnline(activity.getApplicationContext())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse((new StringBuilder("market://details?id="))
                                .append(packageName).toString()));
                // Any exception from startActivity, such as no app handling market links, is
                // caught and ignored, so the tap then has no visible effect.
                activity.startActivity(intent);
            } catch (Exception exception) {
            }
        } else {
            // Shown only when AppState.isOnline returns false.
            Toast.makeText(activity.getApplicationContext(),
                    "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
