/*
 * Opens the text colour panel. It highlights colorIcon, hides the keyboard, leaves colorGrid2 as
 * the only visible panel, and binds it to a new colour adapter whose clicks reach the activity's
 * onTextColorChanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class ColorTabClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	ColorTabClickListener(Pcecadnameacts activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View arg0) {
		// Only colorIcon gets the highlight colour, and the other six icons return to the
		// unselected drawable.
		activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorIcon.setBackgroundResource(R.color.backpintpaint);
		activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

		Pcecadnameacts.hideKeyboard(activity, activity.editorView);
		// colorGrid2 is shown. fontGrid, colorGrid, shadowGrid, colorLayout and shadowLayout are
		// all hidden so that the panels never overlap.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid2.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.shadowGrid.setVisibility(View.GONE);
		activity.colorLayout.setVisibility(View.GONE);
		activity.shadowLayout.setVisibility(View.GONE);

		// A fresh ColorGridAdapter over DrawableIds.colors is built on every tap and kept in
		// colorGridAdapter. Its clicks go to onTextColorChanged.
		activity.colorGridAdapter = new ColorGridAdapter(activity,
				R.layout.loadxasdc1, DrawableIds.colors, activity);
		activity.colorGrid2.setAdapter(activity.colorGridAdapter);
	}
}
