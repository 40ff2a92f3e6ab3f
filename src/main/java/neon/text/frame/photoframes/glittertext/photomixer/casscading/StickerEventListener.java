/*
 * Receives sticker events from the collage editor's sticker view. Only a click on a TextSticker
 * does anything; the other events are just logged under the activity's TAG.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.util.Log;

class StickerEventListener implements StickerListener {
    final Pcescrapbokcollagenams activity;
    StickerEventListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onStickerClicked(Sticker sticker) {

        // A clicked TextSticker is passed to stickerView.replace, and the view is invalidated so
        // it redraws. Other sticker kinds, such as DrawableSticker, are only logged.
        if(sticker instanceof TextSticker){
            activity.stickerView.replace(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerClicked");

    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        // Logs only; a double tap triggers no action here.
        Log.d(Pcescrapbokcollagenams.TAG, "onDoubleTapped: double tap will be with two click");
    }

}
