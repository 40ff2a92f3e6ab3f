/*
 * Takes the text colour picker's result. OK sets the text colour directly without keeping it on
 * the activity, and cancel leaves the text as it was.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final GlitterTextActivity activity;

    TextColorPickListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Applies the picked color to the text.
        activity.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
