/*
 * Handles the keyboard tab by moving the tool icon highlight to keyboardIcon and toggling the
 * input method through the system InputMethodManager.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Highlights keyboardIcon and toggles the soft keyboard. Panel visibility is left as it was.
 */
class KeyboardTabClickListener implements View.OnClickListener
{

	final Pcecadnameacts activity;

	KeyboardTabClickListener(Pcecadnameacts a)
	{
		activity = a;
	}

	@Override
	public void onClick(View arg0)
	{
		// Only keyboardIcon gets the highlight colour, and the other six icons return to the
		// unselected drawable.
		activity.keyboardIcon.setBackgroundResource(R.color.backpintpaint);
		activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
		// second tap closes it while keyboardIcon stays highlighted.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
