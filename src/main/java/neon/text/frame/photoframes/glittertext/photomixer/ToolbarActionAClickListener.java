package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the first drawable group in the frame chooser. */
class ToolbarActionAClickListener implements View.OnClickListener {
    final Xptropldfvbm1 host;

    ToolbarActionAClickListener(Xptropldfvbm1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes firstGroup to the frame chooser; no other state changes.
        host.frameChooser.showItems(DrawableIds.firstGroup);
    }
}
