/*
 * Callbacks that StickerView fires when a touch ends, except onStickerZoomFinished, which fires
 * when the second finger lifts.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

/**
 * What a StickerView reports about the sticker a gesture worked on.
 */
public interface StickerListener {

    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
