/*
 * Called once per handled touch event, including down and up, not only after a move or zoom.
 */
package neon.text.frame.photoframes.glittertext.photomixer.bluereffect;

/** Told each time the user moves or zooms the picture in TouchImageView. */
public interface EffectCallback {
    void onEffectFinished();
}
