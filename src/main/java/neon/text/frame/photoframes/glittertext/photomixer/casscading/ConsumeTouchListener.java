/*
 * Touch listener that returns true for every event, so the touched view's own touch handling,
 * clicks included, never runs and the event counts as handled.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
	final Pceinstacolgnames activity;

	ConsumeTouchListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		return true;
	}
}
