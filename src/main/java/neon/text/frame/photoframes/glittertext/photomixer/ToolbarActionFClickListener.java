package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the fourth drawable group in the sticker grid. */
class ToolbarActionFClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;

    ToolbarActionFClickListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes fourthGroup to the sticker grid; no other state changes.
        host.stickerAdapter.setIds(DrawableIds.fourthGroup);
    }
}
