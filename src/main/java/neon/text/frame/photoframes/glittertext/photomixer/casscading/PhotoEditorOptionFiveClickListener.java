/*
 * Loads DrawableIds.optionFive into the activity's itemAdapter on each click. The five option
 * listeners differ only in which DrawableIds array they pass to setImageIds.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;

class PhotoEditorOptionFiveClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.itemAdapter.setImageIds(DrawableIds.optionFive);
    }

    PhotoEditorOptionFiveClickListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    final Pcephotoeditornameca activity;
}
