package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the second drawable group in the frame chooser. */
class ToolbarActionBClickListener implements View.OnClickListener {
    final Xptropldfvbm1 host;

    ToolbarActionBClickListener(Xptropldfvbm1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes secondGroup to the frame chooser; no other state changes.
        host.frameChooser.showItems(DrawableIds.secondGroup);
    }
}
