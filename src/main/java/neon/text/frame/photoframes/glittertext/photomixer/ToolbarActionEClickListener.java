package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the fifth drawable group in the frame chooser. */
class ToolbarActionEClickListener implements View.OnClickListener {
    final Xptropldfvbm1 host;

    ToolbarActionEClickListener(Xptropldfvbm1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes fifthGroup to the frame chooser; no other state changes.
        host.frameChooser.showItems(DrawableIds.fifthGroup);
    }
}
