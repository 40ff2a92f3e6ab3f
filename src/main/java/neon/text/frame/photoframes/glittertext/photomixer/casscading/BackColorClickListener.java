/*
 * Switches Pcecadnameacts' text editor to the background-colour tab. Button highlights are reset,
 * the keyboard is hidden, only colorGrid and colorLayout stay visible, and the grid gets a fresh
 * adapter.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Opens the background-colour tab: colorGrid with the opacity bar in colorLayout. Its clicks go
 * to onBackgroundColorChanged.
 */
class BackColorClickListener implements View.OnClickListener {

	/**
	 * Views are read from this activity at click time, so they must be bound before a click.
	 */
	final Pcecadnameacts activity;

	BackColorClickListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onClick(View arg0) {
		activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorIcon.setBackgroundResource(R.color.backpintpaint);
		activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

		Pcecadnameacts.hideKeyboard(activity, activity.editorView);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.shadowGrid.setVisibility(View.GONE);
		activity.colorLayout.setVisibility(View.VISIBLE);
		activity.shadowLayout.setVisibility(View.GONE);

		// Built anew on every click over DrawableIds.colors. The activity is both its context and
		// the listener for taps, and the new adapter replaces the previous colorAdapter.
		activity.colorAdapter = new ColorAdapter(activity,
				R.layout.loadxasdc1, DrawableIds.colors, activity);
		activity.colorGrid.setAdapter(activity.colorAdapter);
	}
}
