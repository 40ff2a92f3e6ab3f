package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.a;

class TextColorPickerListener implements yuku.ambilwarna.i {
    final Xptropldfvbm1 host;

    TextColorPickerListener(Xptropldfvbm1 host) {
        this.host = host;
    }

    @Override
    public void a(a dialog, int color) {
        // Applies the picked color to the overlay text; the single-argument callback is empty.
        host.textOverlay.setTextColor(color);
    }

    @Override
    public void a(a dialog) {
    }
}
