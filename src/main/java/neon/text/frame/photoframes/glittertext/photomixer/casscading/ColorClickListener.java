/*
 * Click handler for colour swatches built by ThumbnailBuilder.buildColorThumbnails, resolving the
 * swatch's view id as an index into that builder's colorValues.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Turns a click on a colour swatch into an int colour for onSwatchColorSelected.
 */
class ColorClickListener implements View.OnClickListener {

    private final ToolSelectionListener callback;
    private final ImageView view;


    ColorClickListener(final ToolSelectionListener callback
            , final ImageView view
    ) {
        this.callback = callback;
        this.view = view;
    }


    @Override public void onClick(final View v) {
        // The id is the swatch's loop index, so colorValues must still hold the array the swatches
        // were built from.
        callback.onSwatchColorSelected(Color.parseColor(ThumbnailBuilder.colorValues[view.getId()]));
    }
}
