/*
 * Applies a picked color straight to textOverlay's text. Unlike the background and shadow pickers
 * it stores the color in no host field, and cancelling leaves the text as it was.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditorActivity host;

    TextColorPickerListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        host.textOverlay.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
