/*
 * Receives the shadow colour picker's result. OK stores the colour in shadowColor, whose RGB the
 * opacity bar reuses, and applies a hard shadow; cancel changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final GlitterTextActivity activity;

    ShadowColorPickListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // Shadow radius 0.01 with offset 3 px left and 3 px down, in the chosen color.
        activity.textView.setShadowLayer(0.01f, -3, 3, activity.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
