/*
 * Tints the activity's text view background with activity.backgroundColor, using the seek bar
 * position as the opacity while keeping that color's red, green and blue.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final GlitterTextActivity activity;

	BackgroundOpacityListener(final GlitterTextActivity p0) {
		this.activity = p0;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress,
			final boolean fromUser) {
		// Progress becomes the alpha channel, so 0 is fully transparent and 128 about half opaque;
		// touch start and stop need no handling.
		this.activity.textView.setBackgroundColor(Color.argb(progress,
				Color.red(this.activity.backgroundColor),
				Color.green(this.activity.backgroundColor),
				Color.blue(this.activity.backgroundColor)));
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
	}
}
