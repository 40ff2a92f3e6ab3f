/*
 * Forwards a tap on a shadow-panel cell to the adapter's listener with the view id, which
 * ThumbGridAdapter sets to the cell's array value.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.ImageView;

class ThumbClickListener implements View.OnClickListener {

	final ThumbGridAdapter adapter;
	private final ImageView	view;

	ThumbClickListener(ThumbGridAdapter a, ImageView v) {
		adapter = a;
		view = v;
	}

	@Override
	public void onClick(View arg0) {
		adapter.listener.onShadowColorChanged(view.getId());
	}
}
