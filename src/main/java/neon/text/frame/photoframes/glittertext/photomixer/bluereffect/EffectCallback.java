package neon.text.frame.photoframes.glittertext.photomixer.bluereffect;

/** Told each time the user moves or zooms the picture in Axtoralub1. */
public interface EffectCallback {
    void onEffectFinished();
}
