/*
 * Passes the file path of a tapped grid cell, taken from owner.paths at the tapped position, to
 * owner.pathCallback.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.AdapterView;

class ItemClickHandler implements AdapterView.OnItemClickListener
{
    final PhotoPickerPanel owner;

    ItemClickHandler(PhotoPickerPanel photopickerpanel)
    {
        super();
        owner = photopickerpanel;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // The positions line up because CheckableImageAdapter counts the same list.
        owner.pathCallback.onPathSelected((String)owner.paths.get(i));
    }
}
