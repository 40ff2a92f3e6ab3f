/*
 * Runs a background worker that drains the cache's request stack, renders each filtered bitmap,
 * stores it under a weak reference in the thumbnail map and posts it to the UI thread. It waits on
 * the shared stack's monitor while empty, so code that queues a request must notify on that same
 * object. Requests are popped newest-first.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

class LoaderThread extends Thread {
   final ThumbnailCache loader;

   LoaderThread(ThumbnailCache cache) {
      this.loader = cache;
   }

   @Override
   public void run() {
      while(true) {
         try {
            // Sleep until a new request is queued; the check holds the lock, so no notify is lost
            synchronized(this.loader.queue.requests) {
               if(this.loader.queue.requests.size() == 0) {
                  this.loader.queue.requests.wait();
               }
            }

            // Checked again because wait can return without an item, such as after a spurious
            // wakeup.
            if(this.loader.queue.requests.size() != 0) {
               LoadRequest req;
               synchronized(this.loader.queue.requests) {
                  req = (LoadRequest)this.loader.queue.requests.pop();
               }

               Bitmap bitmap = this.loader.getFilteredBitmap(req.key, req.imagePath);
               // Weak reference lets the bitmap be reclaimed once no view holds it.
               this.loader.thumbnails.put(req.key, new WeakReference(bitmap));
               // Only update the view if it still shows the same filter
               if(((FilterType)req.view.getTag()).equals(req.key)) {
                  Activity activity = (Activity)req.view.getContext();
                  activity.runOnUiThread(new BitmapSetter(this.loader, bitmap, req.view, req.progressView));
               }
            }
         } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            return;
         } catch (InterruptedException e) {
            return;
         }

         // Also stops on an interrupt that arrives outside wait.
         if(Thread.interrupted()) {
            return;
         }
      }
   }
}
