/*
 * Turns thumbnail loading back on at every scroll state change, whether touch scroll, fling or
 * idle, by setting owner.loadImages. PhotoListAdapter2 checks that flag before each displayImage
 * call.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.widget.AbsListView;

class ScrollHandler
    implements AbsListView.OnScrollListener
{

    final PhotoPickerPanel owner;

    ScrollHandler(PhotoPickerPanel photopickerpanel)
    {
        super();
        owner = photopickerpanel;
    }

    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        owner.loadImages = true;
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }
}
