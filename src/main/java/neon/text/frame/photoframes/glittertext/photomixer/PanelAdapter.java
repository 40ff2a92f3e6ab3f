/*
 * Reuses SwatchAdapter's grid of colour cells and overrides only pickColor, so a picked cell goes
 * to the listener's onBackgroundColorChanged rather than to another colour callback.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;

/**
 * The text dialog's background-colour grid: SwatchAdapter's cells, reported as the background
 * colour.
 */
public class PanelAdapter extends SwatchAdapter {
    public static String idPart;

    public PanelAdapter(Context context, int spacing, int[] colors, FrameChooser frameChooser) {
        super(context, spacing, colors, frameChooser);
    }

    @Override
    void pickColor(int color) {
        listener.onBackgroundColorChanged(color);
    }
}
