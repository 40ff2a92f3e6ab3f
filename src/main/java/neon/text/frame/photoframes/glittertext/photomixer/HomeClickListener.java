/*
 * Returns to the main menu from the home screen as the root of a new task, then finishes the
 * current activity.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements android.view.View.OnClickListener {
	final HomeActivity activity;

	HomeClickListener(HomeActivity homeactivity) {
		activity = homeactivity;
	}

	@SuppressLint("InlinedApi")
	public void onClick(View view) {
		Intent intent = new Intent(activity,
				MainMenuActivity.class);
		// CLEAR_TASK works together with NEW_TASK to empty the existing back stack, so Back does
		// not return here. setFlags replaces any earlier flags.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		// The activity is finished after the start call so it leaves the stack even if the flags
		// do not remove it.
		activity.finish();
		
	}
}
