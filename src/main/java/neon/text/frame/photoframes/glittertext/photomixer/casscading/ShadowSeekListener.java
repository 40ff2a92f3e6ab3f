/*
 * Rebuilds the editor text's shadow on every move of the opacity bar, keeping the red, green and
 * blue of the activity's shadowColor.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The text shadow's opacity: the progress (0 to 255) is the alpha of shadowColor.
 */
class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

	final Pcecadnameacts activity;

	ShadowSeekListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// A radius of 0.01 with offset (-3, 3) gives a near-hard shadow to the left and down. For
		// example, progress 128 with a red shadowColor gives a half-transparent red shadow.
		activity.editorView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor),
				Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
