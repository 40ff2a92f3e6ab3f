/*
 * Handles taps on the alignment button. It moves the highlight to textIcon and advances alignMode
 * through a three-step cycle, setting the matching gravity on editorView and the matching image on
 * textIcon.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.Gravity;
import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class AlignClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	AlignClickListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		// Every tool icon goes back to the unselected drawable except textIcon, which gets the
		// highlight colour, so only this button looks selected.
		activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.color.backpintpaint);
		activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

		// Cycles the text alignment: centre -> left -> right -> centre
		if (activity.alignMode == 1) {
			// Example: an alignMode of 1 becomes 2 and the text goes left. A value outside 1 to 3
			// matches no branch, so only the icon highlight changes.
			activity.alignMode = 2;
			activity.editorView.setGravity(Gravity.LEFT);
			activity.textIcon.setImageResource(R.drawable.lftxt);
		} else if (activity.alignMode == 2) {
			activity.alignMode = 3;
			activity.editorView.setGravity(Gravity.RIGHT);
			activity.textIcon.setImageResource(R.drawable.fntright);
		} else if (activity.alignMode == 3) {
			activity.alignMode = 1;
			activity.editorView.setGravity(Gravity.CENTER);
			activity.textIcon.setImageResource(R.drawable.fntmidls);
		}
	}
}
