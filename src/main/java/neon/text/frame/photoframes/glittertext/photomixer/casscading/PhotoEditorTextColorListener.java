/*
 * Applies the colour picked in an AmbilWarnaDialog to the styled text's characters. Unlike the
 * background and shadow listeners, it stores no colour on the activity, and cancelling changes
 * nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class PhotoEditorTextColorListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        activity.styledText.setTextColor(i);
    }

    PhotoEditorTextColorListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    final Pcephotoeditornameca activity;
}
