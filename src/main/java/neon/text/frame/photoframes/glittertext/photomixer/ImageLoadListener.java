/*
 * Per-thumbnail loading listener for CheckableImageAdapter. Its only override passes the finished
 * load on to SimpleImageLoadingListener, so completion adds nothing beyond the library default.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener
{

    final CheckableImageAdapter owner;

    ImageLoadListener(CheckableImageAdapter checkableimageadapter)
    {
        super();
        owner = checkableimageadapter;
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        // Keeps the superclass behaviour intact.
        super.onLoadingComplete(s, view, bitmap);
    }
}
