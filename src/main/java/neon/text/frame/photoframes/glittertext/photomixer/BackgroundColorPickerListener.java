package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xptropldfvbm1 host;

    BackgroundColorPickerListener(Xptropldfvbm1 host) {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored on host first, then applied as the overlay background.
        host.backgroundColor = color;
        host.textOverlay.setBackgroundColor(host.backgroundColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
