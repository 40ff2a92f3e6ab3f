/*
 * Maps a clicked frame thumbnail back to its frame. populateFrames gives each thumbnail its list
 * index as view id, so LayoutHelper.ids at that index is the frame passed to onCollageChanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener {
   private final ImageView imageView;
   private final FrameChooser listener;

   FrameClickListener(final FrameChooser listener, final ImageView imageView) {
      this.listener = listener;
      this.imageView = imageView;
   }

   @Override
   public void onClick(final View view) {
      this.listener.onCollageChanged(LayoutHelper.ids[this.imageView.getId()]);
   }
}
