package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the sixth drawable group in the sticker grid. */
class ToolbarActionDClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;

    ToolbarActionDClickListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes sixthGroup to the sticker grid; no other state changes.
        host.stickerAdapter.setIds(DrawableIds.sixthGroup);
    }
}
