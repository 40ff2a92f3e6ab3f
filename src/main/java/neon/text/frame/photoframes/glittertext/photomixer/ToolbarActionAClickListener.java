package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the first drawable group in the sticker grid. */
class ToolbarActionAClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;

    ToolbarActionAClickListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes firstGroup to the sticker grid; no other state changes.
        host.stickerAdapter.setIds(DrawableIds.firstGroup);
    }
}
