/*
 * Calls the collage activity's retry method when clicked.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

class RetryClickListener implements android.view.View.OnClickListener {
	final PhotoCollageActivity activity;

	RetryClickListener(PhotoCollageActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.retry();
	}
}
