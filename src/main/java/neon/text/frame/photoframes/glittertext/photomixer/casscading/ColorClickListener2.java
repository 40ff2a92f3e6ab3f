/*
 * Forwards a tap on a colour cell to the adapter's listener with the view id, which
 * ColorGridAdapter sets to the cell's colour value.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener2 implements View.OnClickListener {

	final ColorGridAdapter adapter;
	private final ImageView view;

	ColorClickListener2(ColorGridAdapter a, ImageView v) {
		adapter = a;
		view = v;
	}

	@Override
	public void onClick(View arg0) {
		adapter.listener.onTextColorChanged(view.getId());

	}
}
