/*
 * Opens the font panel. It highlights styleIcon, hides the keyboard, leaves fontGrid as the only
 * visible panel, and binds it to a new FontListAdapter over the activity's fontFiles, whose clicks
 * reach onFontSelected.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class FontTabClickListener implements View.OnClickListener {

	final Pcecadnameacts activity;

	FontTabClickListener(Pcecadnameacts activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View arg0) {
		// Only styleIcon gets the highlight colour, and the six other icons are reset to the
		// unselected drawable.
		activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.styleIcon.setBackgroundResource(R.color.backpintpaint);
		activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
		activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

		Pcecadnameacts.hideKeyboard(activity, activity.editorView);
		// fontGrid is shown while colorGrid2, colorGrid, shadowGrid, colorLayout and shadowLayout
		// are hidden.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.shadowGrid.setVisibility(View.GONE);
		activity.colorLayout.setVisibility(View.GONE);
		activity.shadowLayout.setVisibility(View.GONE);

		// Builds a new FontListAdapter on every tap and keeps it in fontAdapter. Each fontFiles
		// entry must be a font asset path.
		activity.fontAdapter = new FontListAdapter(activity,
				R.layout.loadasdz1, activity.fontFiles, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
