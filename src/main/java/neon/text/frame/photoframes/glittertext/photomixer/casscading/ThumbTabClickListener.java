package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Opens the shape tab. It highlights shapeIcon, hides the keyboard and the other panels, and shows
 * oldStyleGrid with boldLayout.
 */
class ThumbTabClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	ThumbTabClickListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		activity.toolIconImage1.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shapeIcon.setBackgroundResource(R.color.backpintpaint);
		activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorPickIcon.setBackgroundResource(R.drawable.nobtnselctors);

		Pcecadnameacts.hideKeyboard(activity, activity.editorView);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.oldStyleGrid.setVisibility(View.VISIBLE);
		activity.linkLayout.setVisibility(View.GONE);
		activity.boldLayout.setVisibility(View.VISIBLE);

		// A new adapter over DrawableIds.colors is built on every tap. Its first two cells are
		// icons, not colours.
		activity.thumbAdapter = new ThumbGridAdapter(activity,
				R.layout.loadxasdc1, DrawableIds.colors, activity);
		activity.oldStyleGrid.setAdapter(activity.thumbAdapter);
	}
}
