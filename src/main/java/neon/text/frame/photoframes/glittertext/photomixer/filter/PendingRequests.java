/*
 * Holds the cache's stack of queued load requests, which the loader thread waits on and pops, and
 * removes queued requests for one view.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.widget.ImageView;

import java.util.Stack;

class PendingRequests {
    final ThumbnailCache owner;
    Stack requests;

    PendingRequests(ThumbnailCache cache) {
        this.owner = cache;
        this.requests = new Stack();
    }

    public void cancel(ImageView view) {
        int i = 0;
        // Index advances only when nothing is removed, since removal shifts later items down;
        // matches at 0 and 1 are both removed at index 0.
        while (i < this.requests.size()) {
            try {
                if (((LoadRequest) this.requests.get(i)).view == view) {
                    this.requests.remove(i);
                } else {
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
