/*
 * A click hands a different drawable group to stickerAdapter, which is read at click time and so
 * must already exist; no other state changes.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Sticker tab imgstcka5: shows DrawableIds.sixthGroup in the sticker grid. */
class Sticker5Listener implements View.OnClickListener {
    final GlitterTextActivity activity;

    Sticker5Listener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.stickerAdapter.setIds(DrawableIds.sixthGroup);
    }
}
