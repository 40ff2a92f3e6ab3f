/*
 * Forwards a sticker tap to the adapter's listener. StickerAdapter sets each image view's id to
 * its drawable resource id, so that id goes straight to onStickerSelected.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.ImageView;

class ImageItemClickListener implements View.OnClickListener {
	private final ImageView imageView;
	final StickerAdapter adapter;

	ImageItemClickListener(final StickerAdapter adapter, final ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(final View v) {
		this.adapter.listener.onStickerSelected(this.imageView.getId());
	}

}
