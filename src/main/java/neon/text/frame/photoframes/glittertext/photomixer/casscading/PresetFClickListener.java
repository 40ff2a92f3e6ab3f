/*
 * Replaces the sticker grid's content with the DrawableIds.presetF ids through setImageIds, which
 * refreshes the grid in place.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class PresetFClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	PresetFClickListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		activity.stickerAdapter.setImageIds(DrawableIds.presetF);
	}
}
