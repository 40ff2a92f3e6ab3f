package neon.text.frame.photoframes.glittertext.photomixer.casscading;

/**
 * Sticker made of editable text. The screens add confirmed text as a DrawableSticker, so none is
 * built yet; the sticker listeners only test for this type.
 */
public abstract class TextSticker extends Sticker {
}
