/*
 * Bundles one queued thumbnail job: the filter to apply, the source image path, the target
 * ImageView, its progress view and the owning cache.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.view.View;
import android.widget.ImageView;

import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

class LoadRequest {
    final ThumbnailCache owner;
    /**
     * Compared with the view's tag once rendering ends, so a view reused for another filter skips
     * the stale bitmap.
     */
    public FilterType key;
    public String imagePath;
    public View progressView;
    public ImageView view;

    public LoadRequest(ThumbnailCache cache, FilterType filterType, String imagePath, ImageView view, View progressView) {
        this.owner = cache;
        this.key = filterType;
        this.view = view;
        this.imagePath = imagePath;
        this.progressView = progressView;
    }
}
