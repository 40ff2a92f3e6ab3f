/*
 * Forwards a tap on a sticker cell to the adapter's listener with the view id, which
 * ImageGridAdapter sets to the cell's drawable resource id.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener2 implements View.OnClickListener {

	final ImageGridAdapter adapter;
	private final ImageView view;

	ImageClickListener2(ImageGridAdapter a, ImageView v) {
		adapter = a;
		view = v;
	}

	@Override
	public void onClick(View arg0) {
		adapter.listener.onStickerSelected(view.getId());
	}
}
