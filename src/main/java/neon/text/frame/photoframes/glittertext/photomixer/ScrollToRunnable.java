/*
 * Runnable that holds one position and smooth-scrolls owner.listView to it when run. As a view
 * operation, it belongs on the UI thread.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

class ScrollToRunnable
    implements Runnable
{

    private final int position;
    final PhotoPickerPanel owner;

    ScrollToRunnable(PhotoPickerPanel photopickerpanel, int i)
    {
        super();
        owner = photopickerpanel;
        position = i;
    }

    public void run()
    {
        owner.listView.smoothScrollToPosition(position);
    }
}
