package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked colour in backgroundColor, which BackgroundAlphaSeekListener reuses, and applies it
 * as the text background.
 */
class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcescrapbokcollagenams activity;
    BackgroundColorListener2(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        activity.backgroundColor= color;
        activity.textView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // leave blank
    }

}
