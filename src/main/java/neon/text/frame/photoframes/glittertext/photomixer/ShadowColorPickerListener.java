/*
 * Keeps a picked color in host.shadowColor and gives textOverlay a shadow in that color. The
 * shadow has a 0.01 radius and is offset 3 pixels left and 3 pixels down; cancelling changes
 * nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditorActivity host;

    ShadowColorPickerListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        host.shadowColor = color;
        host.textOverlay.setShadowLayer(0.01f, -3, 3, host.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
