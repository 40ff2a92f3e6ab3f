/*
 * Handles sticker events on the photo editor. A click on a text sticker is handed back to the
 * sticker view for replacement and a redraw. Every other event only writes a debug line under the
 * activity's tag.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.util.Log;

class PhotoEditorStickerListener implements StickerListener
{

    PhotoEditorStickerListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onDoubleTapped(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerClicked(Sticker sticker)
    {
        // Clicks on any other kind of sticker still reach the log below but change nothing.
        // invalidate makes the sticker view redraw after the replace.
        if(sticker instanceof TextSticker)
        {
            activity.stickerView.replace(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(Pcephotoeditornameca.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerZoomFinished");
    }

    final Pcephotoeditornameca activity;
}
