/*
 * Click handler for the alignment tab: it marks that tab as the selected one and steps the styled
 * text's gravity through a three-state cycle kept in the activity's alignMode, swapping the tab
 * icon to match.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.Gravity;
import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class AlignToggleListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	AlignToggleListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		// Resets every other tab to the nobtnselctors background and gives textTabImage the
		// backpintpaint colour, so only this tab looks selected.
		activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textTabImage.setBackgroundResource(R.color.backpintpaint);
		activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);

		// Cycle the alignment: center -> left -> right -> center
		if (activity.alignMode == 1) {
			// Each press advances one step, e.g. 1 becomes 2 with LEFT gravity; a value outside 1
			// to 3 matches no branch and changes nothing.
			activity.alignMode = 2;
			activity.styledText.setGravity(Gravity.LEFT);
			activity.textTabImage.setImageResource(R.drawable.lftxt);
		} else if (activity.alignMode == 2) {
			activity.alignMode = 3;
			activity.styledText.setGravity(Gravity.RIGHT);
			activity.textTabImage.setImageResource(R.drawable.fntright);
		} else if (activity.alignMode == 3) {
			activity.alignMode = 1;
			activity.styledText.setGravity(Gravity.CENTER);
			activity.textTabImage.setImageResource(R.drawable.fntmidls);
		}
	}
}
