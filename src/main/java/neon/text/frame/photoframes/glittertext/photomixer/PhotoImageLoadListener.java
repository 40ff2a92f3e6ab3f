/*
 * Per-thumbnail loading listener that PhotoListAdapter2 creates for each displayImage call. Its
 * only override defers to SimpleImageLoadingListener, so completion adds nothing of its own.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoImageLoadListener extends SimpleImageLoadingListener
{

    final PhotoListAdapter2 owner;

    PhotoImageLoadListener(PhotoListAdapter2 photolistadapter2)
    {
        super();
        owner = photolistadapter2;
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        super.onLoadingComplete(s, view, bitmap);
    }
}
