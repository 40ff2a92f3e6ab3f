/*
 * Applies the colour picked in an AmbilWarnaDialog as the styled text's background. It also stores
 * the colour in backgroundColor, where the background alpha slider reads its red, green and blue.
 * Cancelling changes nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class PhotoEditorBackgroundColorListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        activity.backgroundColor = i;
        activity.styledText.setBackgroundColor(i);
    }

    PhotoEditorBackgroundColorListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    final Pcephotoeditornameca activity;
}
