/*
 * Click handler for pattern thumbnails that sends the texture id at the view's index in
 * PatternThumbnailBuilder.imageIds to onTextureSelected.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.ImageView;

class PatternClickListener implements View.OnClickListener {

    private final ToolSelectionListener callback;
    private final ImageView view;


    PatternClickListener(final ToolSelectionListener callback
            , final ImageView view
    ) {
        this.callback = callback;
        this.view = view;
    }


    @Override public void onClick(final View v) {
        // The index is the id set by buildImageThumbnails, so imageIds must not be swapped after
        // building.
        callback.onTextureSelected(PatternThumbnailBuilder.imageIds[view.getId()]);
    }
}
