/*
 * Caches a list row's container, thumbnail and name views so PhotoListAdapter2 finds them once per
 * inflated row and keeps them in the row's tag.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PhotoViewHolder
{

    public LinearLayout container;
    public TextView nameLabel;
    public ImageView thumbnail;
    final PhotoListAdapter2 owner;

    PhotoViewHolder(PhotoListAdapter2 photolistadapter2)
    {
        super();
        owner = photolistadapter2;
    }
}
