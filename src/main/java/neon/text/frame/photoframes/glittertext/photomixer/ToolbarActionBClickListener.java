package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the second drawable group in the sticker grid. */
class ToolbarActionBClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;

    ToolbarActionBClickListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes secondGroup to the sticker grid; no other state changes.
        host.stickerAdapter.setIds(DrawableIds.secondGroup);
    }
}
