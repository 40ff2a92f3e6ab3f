/*
 * Click handler for swatches from PatternThumbnailBuilder.buildColorThumbnails; it parses the
 * colour string at the view's id in that builder's colorValues and passes the int to
 * onSwatchColorSelected.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class SwatchClickListener implements View.OnClickListener {

    private final ToolSelectionListener callback;
    private final ImageView view;


    SwatchClickListener(final ToolSelectionListener callback
            , final ImageView view
    ) {
        this.callback = callback;
        this.view = view;
    }


    @Override public void onClick(final View v) {
        callback.onSwatchColorSelected(Color.parseColor(PatternThumbnailBuilder.colorValues[view.getId()]));
    }
}
