/*
 * Swaps the sticker grid's contents by passing one drawable group to stickerAdapter.setIds. The
 * adapter has to be created before this tab is used.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Sticker tab imgstcka7: shows DrawableIds.fifthGroup in the sticker grid. */
class Sticker7Listener implements View.OnClickListener {
    final GlitterTextActivity activity;

    Sticker7Listener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.stickerAdapter.setIds(DrawableIds.fifthGroup);
    }
}
