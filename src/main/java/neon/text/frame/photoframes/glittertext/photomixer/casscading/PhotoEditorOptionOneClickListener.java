/*
 * Passes DrawableIds.optionOne to the activity's itemAdapter through setImageIds on each click. It
 * is one of five listeners that differ only in the array they pass.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class PhotoEditorOptionOneClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.itemAdapter.setImageIds(DrawableIds.optionOne);
    }

    PhotoEditorOptionOneClickListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    final Pcephotoeditornameca activity;
}
