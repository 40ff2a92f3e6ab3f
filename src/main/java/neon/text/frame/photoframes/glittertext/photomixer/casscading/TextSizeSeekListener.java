/*
 * Repaints the editor text's background whenever the bar moves, keeping fillColor's red, green and
 * blue and using the progress as alpha.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The text background's opacity: the progress (0 to 255) is the alpha of fillColor.
 */
class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final Pcecadnameacts activity;

	TextSizeSeekListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 0 makes the background fully transparent and 255 makes it opaque. For example,
		// 64 with a white fillColor gives a roughly quarter-opaque white.
		activity.editorView.setBackgroundColor(Color.argb(progress, Color.red(activity.fillColor),
				Color.green(activity.fillColor), Color.blue(activity.fillColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
