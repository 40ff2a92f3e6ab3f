/*
 * Keeps a picked color in host.bgColor and paints textOverlay's background with it; cancelling
 * changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditorActivity host;

    BackgroundColorPickerListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        host.bgColor = color;
        host.textOverlay.setBackgroundColor(host.bgColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
