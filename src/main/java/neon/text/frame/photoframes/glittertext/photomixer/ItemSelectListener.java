/*
 * Opens the tapped album. When clickEnabled is set, it marks the position, shows the folder of the
 * matching PhotoItem, then turns thumbnail loading off; otherwise taps do nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener
    implements AdapterView.OnItemClickListener
{

    final PhotoPickerPanel owner;

    ItemSelectListener(PhotoPickerPanel photopickerpanel)
    {
        super();
        owner = photopickerpanel;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(owner.clickEnabled)
        {
            PhotoPickerPanel.selectPosition(owner, i);
            PhotoPickerPanel.showAlbum(owner, ((PhotoItem)owner.photoItems.get(i)).folderPath);
            // ScrollHandler or a newly built row holder turns loading back on.
            owner.loadImages = false;
        }
    }
}
