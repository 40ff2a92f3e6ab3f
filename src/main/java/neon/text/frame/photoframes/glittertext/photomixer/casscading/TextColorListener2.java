/*
 * Applies the colour chosen in the dialog directly as the collage editor's text colour. Unlike the
 * background and shadow listeners it stores nothing, and cancelling does nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;
    TextColorListener2(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // leave blank
    }

}
