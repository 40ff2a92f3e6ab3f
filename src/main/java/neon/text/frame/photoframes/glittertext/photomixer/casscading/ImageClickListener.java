/*
 * Click handler for image thumbnails from ThumbnailBuilder.buildImageThumbnails; it reads the view
 * id as an index into ThumbnailBuilder.imageIds.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.widget.ImageView;

/**
 * Sends the big image id at this thumbnail's position to onTextureSelected.
 */
class ImageClickListener implements View.OnClickListener {

    private final ToolSelectionListener callback;
    private final ImageView view;


    ImageClickListener(final ToolSelectionListener callback
            , final ImageView view
    ) {
        this.callback = callback;
        this.view = view;
    }


    @Override public void onClick(final View v) {
        // Valid only while imageIds is the array the thumbnails were numbered against, e.g. id 3
        // picks bigcolimgone03.
        callback.onTextureSelected(ThumbnailBuilder.imageIds[view.getId()]);
    }
}
