package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Opens the background-colour tab: colorGrid with the opacity bar in linkLayout. Its clicks go
 * to onBackgroundColorChanged.
 */
class BackColorClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	BackColorClickListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		activity.toolIconImage1.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorIcon.setBackgroundResource(R.color.backpintpaint);
		activity.shapeIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorPickIcon.setBackgroundResource(R.drawable.nobtnselctors);

		Pcecadnameacts.hideKeyboard(activity, activity.editorView);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.oldStyleGrid.setVisibility(View.GONE);
		activity.linkLayout.setVisibility(View.VISIBLE);
		activity.boldLayout.setVisibility(View.GONE);

		activity.colorAdapter = new ColorAdapter(activity,
				R.layout.loadxasdc1, DrawableIds.colors, activity);
		activity.colorGrid.setAdapter(activity.colorAdapter);
	}
}
