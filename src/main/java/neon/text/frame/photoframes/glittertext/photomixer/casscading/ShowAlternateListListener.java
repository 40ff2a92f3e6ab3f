/*
 * Click handler for the style tab: it marks that tab as selected, hides the keyboard, makes
 * fontGrid the only visible panel and fills it with a new FontListAdapter over the activity's
 * fontPaths.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class ShowAlternateListListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	ShowAlternateListListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		// styleTabImage alone gets backpintpaint; the rest go back to nobtnselctors.
		activity.styleTabImage.setBackgroundResource(R.color.backpintpaint);
		activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		Pceinstacolgnames.hideKeyboard(activity, activity.styledText);
		// Each panel is set explicitly rather than toggled, so the result is the same whichever
		// tab was open before.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.secondColorGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.shadowGrid.setVisibility(View.GONE);
		activity.colorLayout.setVisibility(View.GONE);
		activity.shadowLayout.setVisibility(View.GONE);
		activity.fontAdapter = new FontListAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
