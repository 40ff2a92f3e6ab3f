package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

class PhotoImageLoadListener extends c
{

    final PhotoListAdapter2 owner;

    PhotoImageLoadListener(PhotoListAdapter2 photolistadapter2)
    {
        super();
        owner = photolistadapter2;
    }

    /**
     * Forwards the finished load to the superclass unchanged.
     */
    public void a(String s, View view, Bitmap bitmap)
    {
        super.a(s, view, bitmap);
    }
}
