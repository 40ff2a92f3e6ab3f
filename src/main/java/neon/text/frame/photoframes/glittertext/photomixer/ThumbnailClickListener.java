/*
 * Frame thumbnail tap. The view id is the index ThumbnailHelper assigned, and it is mapped through
 * thumbIds to a frame id for onCollageChanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
	private final ImageView thumb;
	private final FrameChooser listener;

	ThumbnailClickListener(FrameChooser fragment, ImageView imageview) {
		listener = fragment;
		thumb = imageview;
	}

	public void onClick(View view) {
		// Depends on ThumbnailHelper.populate having set thumbIds and having given each view its
		// index as id.
		listener.onCollageChanged(ThumbnailHelper.thumbIds[thumb.getId()]);
	}
}
