/*
 * Forwards a tap on a font row to the adapter's listener with the row's tag, which FontListAdapter
 * sets to the font asset path.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

	final FontListAdapter adapter;
	private final TextView view;

	FontClickListener(FontListAdapter a, TextView v) {
		adapter = a;
		view = v;
	}

	@Override
	public void onClick(View arg0) {
		adapter.listener.onFontSelected(view.getTag());
	}
}
