/*
 * Seek-bar handler for blur: dragging only records the progress in blurRadius, and the blur is
 * computed once, when the finger lifts.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.widget.SeekBar;

import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Pceinstacolgnames activity;

	BlurSeekBarListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
		// A radius of 0 shows the unblurred background and bumps blurRadius to 1 instead of
		// calling the blur.
		if (activity.blurRadius == 0) {
			activity.blurRadius = 1;
			activity.previewBitmap = MixerApplication.backgroundBitmap;
		} else {
			activity.previewBitmap = activity.blurBitmap(MixerApplication.backgroundBitmap, activity.blurRadius);
		}

		// Both the collage view and the stroked preview are refreshed from the same previewBitmap.
		activity.collageImage.setImageBitmap(activity.previewBitmap);
		activity.applyStroke(activity.previewImage, activity.strokeDrawableId, activity.previewBitmap);
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
		activity.blurRadius = progress;
	}
}
