/*
 * The callback set the editor screens implement; GlitterTextActivity is one, since
 * BackColorListener passes it to PanelAdapter, whose cell picks arrive as
 * onBackgroundColorChanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

/**
 * What the editors' strips, grids and adapters report back: a frame, a sticker, a font, and the
 * text, background and shadow colours.
 */
public interface FrameChooser {
    public abstract void onCollageChanged(int frameResId);

    public abstract void onStickerSelected(int stickerResId);

    /**
     * Typed Object because it is a view's tag, forwarded as is by FontClickListener.
     */
    public abstract void onFontSelected(Object fontPath);

    public abstract void onTextColorChanged(int color);

    public abstract void onBackgroundColorChanged(int color);

    public abstract void onShadowColorChanged(int color);
}
