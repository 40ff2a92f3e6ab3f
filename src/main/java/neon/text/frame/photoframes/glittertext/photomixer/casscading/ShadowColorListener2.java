/*
 * Stores the colour picked in the dialog as the collage editor's shadowColor and applies it as the
 * text shadow with radius 0.01 and offset (-3, 3); cancelling changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;
    ShadowColorListener2(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        activity.shadowColor = color;
        activity.textView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // leave blank
    }

}
