/*
 * One click replaces the sticker grid's drawable set through stickerAdapter.setIds. Nothing else
 * changes, and stickerAdapter must already be created.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Sticker tab imgstcka2: shows DrawableIds.secondGroup in the sticker grid. */
class Sticker2Listener implements View.OnClickListener {
    final GlitterTextActivity activity;

    Sticker2Listener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.stickerAdapter.setIds(DrawableIds.secondGroup);
    }
}
