/*
 * Switches the editor to the shadow panel and binds a new ThumbGridAdapter over
 * DrawableIds.colors, whose cell clicks reach the activity's onShadowColorChanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Opens the shadow tab. It highlights shadowIcon, hides the keyboard and the other panels, and shows
 * shadowGrid with shadowLayout.
 */
class ThumbTabClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	ThumbTabClickListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		// shadowIcon is the only icon given the highlight colour, and the six others are reset to
		// the unselected drawable.
		activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowIcon.setBackgroundResource(R.color.backpintpaint);
		activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

		Pcecadnameacts.hideKeyboard(activity, activity.editorView);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.shadowGrid.setVisibility(View.VISIBLE);
		activity.colorLayout.setVisibility(View.GONE);
		activity.shadowLayout.setVisibility(View.VISIBLE);

		// A new adapter is built and stored in thumbAdapter on each tap. It shares the colour
		// array used by the text colour panel, and the activity acts as its ToolSelectionListener.
		activity.thumbAdapter = new ThumbGridAdapter(activity,
				R.layout.loadxasdc1, DrawableIds.colors, activity);
		activity.shadowGrid.setAdapter(activity.thumbAdapter);
	}
}
