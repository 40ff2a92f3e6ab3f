/*
 * Runnable that smooth-scrolls the panel's listView to a fixed position. Because it drives a view,
 * it must run on the UI thread.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

class ScrollToPositionTask
    implements Runnable
{

    private final int position;
    final PhotoPickerPanel owner;

    ScrollToPositionTask(PhotoPickerPanel photopickerpanel, int i)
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
