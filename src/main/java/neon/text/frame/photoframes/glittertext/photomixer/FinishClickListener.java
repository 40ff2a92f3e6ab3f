/*
 * Closes the home activity when the attached view is clicked.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
	final HomeActivity activity;

	FinishClickListener(HomeActivity homeactivity) {
		activity = homeactivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
