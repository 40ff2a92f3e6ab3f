package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

class ImageLoadListener extends c
{

    final CheckableImageAdapter owner;

    ImageLoadListener(CheckableImageAdapter checkableimageadapter)
    {
        super();
        owner = checkableimageadapter;
    }

    /**
     * Forwards the finished load to the superclass unchanged.
     */
    public void a(String s, View view, Bitmap bitmap)
    {
        super.a(s, view, bitmap);
    }
}
