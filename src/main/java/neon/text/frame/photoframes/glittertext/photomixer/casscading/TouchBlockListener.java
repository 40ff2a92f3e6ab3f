package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Returns true even for the first down event, so the whole gesture stays with this view.
 */
class TouchBlockListener implements View.OnTouchListener
{

	final Pcecadnameacts activity;

	TouchBlockListener(Pcecadnameacts a)
	{
		activity = a;
	}

	// Consumes every touch so it does not reach the views below
	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouch(View arg0, MotionEvent arg1)
	{
		return true;
	}
}
