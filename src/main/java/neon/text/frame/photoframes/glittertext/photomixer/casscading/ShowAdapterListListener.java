/*
 * Click handler for the colour tab: it marks the tab as selected, hides the keyboard, leaves
 * secondColorGrid as the only visible panel and gives it a fresh ColorGridAdapter over
 * DrawableIds.colorOptionIds.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class ShowAdapterListListener implements View.OnClickListener {
	final Pceinstacolgnames activity;

	ShowAdapterListListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		// Only colorTabImage gets backpintpaint; the other tabs are reset so one tab at a time
		// looks selected.
		activity.colorTabImage.setBackgroundResource(R.color.backpintpaint);
		activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
		activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);

		Pceinstacolgnames.hideKeyboard(activity, activity.styledText);
		activity.fontGrid.setVisibility(View.GONE);
		activity.secondColorGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.shadowGrid.setVisibility(View.GONE);
		activity.colorLayout.setVisibility(View.GONE);
		activity.shadowLayout.setVisibility(View.GONE);
		// A new adapter is built on every click and replaces the previous one in colorGridAdapter;
		// activity is passed both as the context and as the last argument.
		activity.colorGridAdapter = new ColorGridAdapter(activity, R.layout.loadxasdc1, DrawableIds.colorOptionIds, activity);
		activity.secondColorGrid.setAdapter(activity.colorGridAdapter);
	}
}
