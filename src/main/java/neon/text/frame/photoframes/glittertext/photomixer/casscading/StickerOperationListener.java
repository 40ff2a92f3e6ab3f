/*
 * Passes a StickerView's events back to the cascade activity, using the activity's stickerView
 * field and logging under its TAG.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.util.Log;

/**
 * Sticker events of the cascade screen. Only a click on a TextSticker changes anything; every
 * other event is only logged.
 */
class StickerOperationListener implements StickerListener {

	final Pcecadnameacts activity;

	StickerOperationListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onStickerClicked(Sticker sticker) {
		// StickerView has already made this sticker current on ACTION_DOWN, so replace repeats
		// that. The invalidate redraws the border and icons.
		if (sticker instanceof TextSticker) {
			activity.stickerView.replace(sticker);
			activity.stickerView.invalidate();
		}
		// This is logged for every sticker type, including those the branch above skips.
		Log.d(Pcecadnameacts.TAG, "onStickerClicked");
	}

	@Override
	public void onStickerDeleted(Sticker sticker) {
		Log.d(Pcecadnameacts.TAG, "onStickerDeleted");
	}

	@Override
	public void onStickerDragFinished(Sticker sticker) {
		Log.d(Pcecadnameacts.TAG, "onStickerDragFinished");
	}

	@Override
	public void onStickerZoomFinished(Sticker sticker) {
		Log.d(Pcecadnameacts.TAG, "onStickerZoomFinished");
	}

	@Override
	public void onStickerFlipped(Sticker sticker) {
		Log.d(Pcecadnameacts.TAG, "onStickerFlipped");
	}

	@Override
	public void onDoubleTapped(Sticker sticker) {
		Log.d(Pcecadnameacts.TAG, "onDoubleTapped");
	}
}
