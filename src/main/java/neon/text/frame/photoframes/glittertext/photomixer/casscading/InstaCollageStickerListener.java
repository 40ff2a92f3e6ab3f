/*
 * Handles sticker events on the collage screen. A click on a text sticker is handed back to the
 * sticker view for replacement and a redraw. Every other event, and every click, only writes a
 * debug line under the activity's tag.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.util.Log;

class InstaCollageStickerListener implements StickerListener
{

    InstaCollageStickerListener(Pceinstacolgnames pceinstacolgnames)
    {
        activity = pceinstacolgnames;
    }

    @Override
    public void onDoubleTapped(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerClicked(Sticker sticker)
    {
        // A click on any other kind of sticker changes nothing. invalidate makes the sticker view
        // redraw after the replace.
        if(sticker instanceof TextSticker)
        {
            activity.stickerView.replace(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(Pceinstacolgnames.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker)
    {
        Log.d(Pceinstacolgnames.TAG, "onStickerZoomFinished");
    }

    final Pceinstacolgnames activity;
}
