/*
 * Color swatch tap. It passes the swatch view's id, which ColorAdapter set to the color value, to
 * the adapter's FrameChooser.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener2 implements View.OnClickListener {

	private final ImageView thumb;
	final ColorAdapter adapter;

	ThumbnailClickListener2(ColorAdapter fontAdapter, ImageView imageView) {
		adapter = fontAdapter;
		thumb = imageView;
	}

	public void onClick(View view) {
		// The listener is read from the adapter at click time, not captured when the listener is
		// built.
		adapter.listener.onTextColorChanged(thumb.getId());
	}
}
