/*
 * Applies the colour picked in an AmbilWarnaDialog as the styled text's shadow and stores it in
 * shadowColor for the shadow alpha slider. It keeps the 0.01 radius and the offset of 3 pixels
 * left and 3 pixels down. Cancelling changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class PhotoEditorShadowColorListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        activity.shadowColor = i;
        activity.styledText.setShadowLayer(0.01F, -3F, 3F, i);
    }

    PhotoEditorShadowColorListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    final Pcephotoeditornameca activity;
}
