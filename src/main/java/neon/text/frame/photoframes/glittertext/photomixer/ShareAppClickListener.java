/*
 * Opens this app's own store page, using DisplayConfig.APP_PACKAGE, from a dialog button after
 * closing the dialog. When offline, it shows a toast instead.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import neon.text.frame.photoframes.glittertext.photomixer.config.DisplayConfig;

class ShareAppClickListener implements android.view.View.OnClickListener {
	private final Dialog dialog;
	final PhotoCollageActivity activity;

	ShareAppClickListener(PhotoCollageActivity photocollageactivity, Dialog dialog2) {
		activity = photocollageactivity;
		dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// The connection check is AppState.isOnline on the application context.
		if (AppState.isOnline(activity.getApplicationContext())) {
			try {
				Intent intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse((new StringBuilder(
								"market://details?id="))
								.append(DisplayConfig.APP_PACKAGE)
								.toString()));

				// A failure to start the market intent is caught and ignored.
				activity.startActivity(intent);
			} catch (Exception exception) {
			}
		} else {
			Toast.makeText(activity.getApplicationContext(),
					"Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}

	}
}
