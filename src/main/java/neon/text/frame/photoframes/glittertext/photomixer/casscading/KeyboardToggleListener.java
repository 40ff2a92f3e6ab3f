/*
 * Click handler for the edit tab: it marks that tab as selected and toggles the soft keyboard.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class KeyboardToggleListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	KeyboardToggleListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Only editTabImage gets the backpintpaint colour; the other six tabs are reset to
		// nobtnselctors.
		activity.editTabImage.setBackgroundResource(R.color.backpintpaint);
		activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);

		// The service is looked up from the activity on each click; toggleSoftInput asks to show
		// the keyboard with SHOW_FORCED or to hide it with HIDE_IMPLICIT_ONLY, depending on
		// whether it is currently shown.
		final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
