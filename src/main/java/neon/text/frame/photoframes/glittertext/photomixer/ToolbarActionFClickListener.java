package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Toolbar action — shows the fourth drawable group in the frame chooser. */
class ToolbarActionFClickListener implements View.OnClickListener {
    final Xptropldfvbm1 host;

    ToolbarActionFClickListener(Xptropldfvbm1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        // Only passes fourthGroup to the frame chooser; no other state changes.
        host.frameChooser.showItems(DrawableIds.fourthGroup);
    }
}
