/*
 * Click handler that hands DrawableIds.thirdOptionIds to the activity's stickerAdapter through
 * setImageIds.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class SelectThirdOptionListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	SelectThirdOptionListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Repeat clicks pass the same array again; no other tab state changes.
		activity.stickerAdapter.setImageIds(DrawableIds.thirdOptionIds);
	}
}
