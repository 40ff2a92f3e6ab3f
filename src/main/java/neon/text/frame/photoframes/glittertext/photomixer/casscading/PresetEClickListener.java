/*
 * Replaces the sticker grid's content with the DrawableIds.presetE ids through setImageIds, which
 * refreshes the grid in place.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class PresetEClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	PresetEClickListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		activity.stickerAdapter.setImageIds(DrawableIds.presetE);
	}
}
