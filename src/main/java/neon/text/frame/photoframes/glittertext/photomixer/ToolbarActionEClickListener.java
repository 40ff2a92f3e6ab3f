package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the fifth drawable group in the sticker grid. */
class ToolbarActionEClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;

    ToolbarActionEClickListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes fifthGroup to the sticker grid; no other state changes.
        host.stickerAdapter.setIds(DrawableIds.fifthGroup);
    }
}
