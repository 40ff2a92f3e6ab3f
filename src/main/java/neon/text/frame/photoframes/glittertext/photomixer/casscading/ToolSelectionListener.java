package neon.text.frame.photoframes.glittertext.photomixer.casscading;

/**
 * Receives each editing-tool change as one value: alpha, color, flip, rotation, size, tab or the
 * picked item.
 */
public interface ToolSelectionListener
{

    void onAlphaChanged(int alpha);

    void onColorChanged(int colorCode);

    void onFlipChanged(int flipType);

    void onItemSelected(Object item);

    void onRotationChanged(int angle);

    void onSizeChanged(int size);

    void onTabSelected(int tabId);
}
