/*
 * Tapping the tab sets stickerAdapter's ids to a single drawable group and does nothing else.
 * stickerAdapter must be non-null when the click arrives.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Sticker tab imgstcka8: shows DrawableIds.fourthGroup in the sticker grid. */
class Sticker8Listener implements View.OnClickListener {
    final GlitterTextActivity activity;

    Sticker8Listener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.stickerAdapter.setIds(DrawableIds.fourthGroup);
    }
}
