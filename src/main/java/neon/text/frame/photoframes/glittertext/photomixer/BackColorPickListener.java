/*
 * Receives the result of an AmbilWarna colour picker dialog, keeps the picked colour in the
 * activity's backgroundColor and makes it the text view's background; cancelling changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final GlitterTextActivity activity;

    BackColorPickListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored on the activity first, then applied as the text background.
        activity.backgroundColor = color;
        activity.textView.setBackgroundColor(activity.backgroundColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
