package neon.text.frame.photoframes.glittertext.photomixer;

/**
 * The two modes passed to PhotoTextEditorActivity.flipBitmap. EffectApplyListener uses Aaadis.
 */
public enum FlipMode {
    Ubhais, Aaadis
}
