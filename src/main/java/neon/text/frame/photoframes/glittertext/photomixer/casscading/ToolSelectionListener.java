package neon.text.frame.photoframes.glittertext.photomixer.casscading;

/**
 * What the collage screens' grids and strips report back: the text, background and shadow
 * colours, a sticker, a font, a texture and a swatch colour.
 */
public interface ToolSelectionListener
{

    void onTextColorChanged(int color);

    void onStickerSelected(int stickerResId);

    void onShadowColorChanged(int color);

    void onFontSelected(Object fontPath);

    void onBackgroundColorChanged(int color);

    void onTextureSelected(int textureRes);

    void onSwatchColorSelected(int color);
}
