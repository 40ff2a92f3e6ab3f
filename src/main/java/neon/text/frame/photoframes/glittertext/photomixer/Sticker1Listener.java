/*
 * Sticker tab handler: a click swaps the drawable set that stickerAdapter shows. The adapter is
 * read at click time, so it must exist before the tab is tapped.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Sticker tab imgstcka1: shows DrawableIds.firstGroup in the sticker grid. */
class Sticker1Listener implements View.OnClickListener {
    final GlitterTextActivity activity;

    Sticker1Listener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.stickerAdapter.setIds(DrawableIds.firstGroup);
    }
}
