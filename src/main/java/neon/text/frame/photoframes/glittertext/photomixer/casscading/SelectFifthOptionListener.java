/*
 * Click handler that hands DrawableIds.fifthOptionIds to the activity's stickerAdapter through
 * setImageIds.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class SelectFifthOptionListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	SelectFifthOptionListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Repeat clicks pass the same array again; no other tab state changes.
		activity.stickerAdapter.setImageIds(DrawableIds.fifthOptionIds);
	}
}
