package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the sixth drawable group in the frame chooser. */
class ToolbarActionDClickListener implements View.OnClickListener {
    final Xptropldfvbm1 host;

    ToolbarActionDClickListener(Xptropldfvbm1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes sixthGroup to the frame chooser; no other state changes.
        host.frameChooser.showItems(DrawableIds.sixthGroup);
    }
}
