/*
 * Shows the picker's list of albums: each row gets its PhotoItem's name, a highlight when checked,
 * and a thumbnail loaded through the panel's image loader. Thumbnail loading depends on the
 * panel's shared loadImages flag. This adapter sets the flag whenever it builds a new row holder,
 * ItemSelectListener clears it, and ScrollHandler sets it again.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class PhotoListAdapter2 extends BaseAdapter
{

    public PhotoItem getItemAt(int i)
    {
        return (PhotoItem)items.get(i);
    }

    public Object getItem(int i)
    {
        return getItemAt(i);
    }

    Context context;
    LayoutInflater inflater;
    /**
     * This is the caller's list itself, not a copy, so changes to it appear after
     * notifyDataSetChanged.
     */
    ArrayList items;
    final PhotoPickerPanel owner;

    public PhotoListAdapter2(PhotoPickerPanel photopickerpanel, Context context1, ArrayList arraylist)
    {
        super();
        owner = photopickerpanel;
        context = context1;
        inflater = LayoutInflater.from(context);
        items = new ArrayList();
        items = arraylist;
        notifyDataSetChanged();
    }

    public int getCount()
    {
        return items.size();
    }

    public long getItemId(int i)
    {
        return i;
    }

    @SuppressLint("InflateParams")
	public View getView(int i, View view, ViewGroup viewgroup)
    {
        if (view == null)
        {
            view = inflater.inflate(R.layout.loadasdy1, null);
        }
        
        // Each row keeps its PhotoViewHolder in the view's tag, so findViewById runs only once per
        // inflated row.
        PhotoViewHolder photoviewholder = (PhotoViewHolder)view.getTag();
        if(photoviewholder==null)
        {
        			photoviewholder = new PhotoViewHolder(this);
		            photoviewholder.container = view.findViewById(R.id.outelinasd);
		            photoviewholder.thumbnail = view.findViewById(R.id.pictshoes);
		            photoviewholder.nameLabel = view.findViewById(R.id.namlistphs);
		            // A new holder means a freshly inflated row with no thumbnail yet, so loading
		            // is forced on for it.
		            owner.loadImages = true;
        }
       
        // Both branches set the background because a recycled row may still carry the previous
        // row's highlight.
        if(((PhotoItem)items.get(i)).isChecked())
            photoviewholder.container.setBackgroundResource(R.drawable.pinchzoms);
        else
            photoviewholder.container.setBackgroundColor(Color.TRANSPARENT);
        
        // While loading is off, a recycled row keeps whatever thumbnail it showed last.
        if(owner.loadImages) {
        	owner.imageLoader.displayImage((new StringBuilder()).append("file://").append(((PhotoItem)items.get(i)).path).toString(), photoviewholder.thumbnail, owner.displayOptions, new PhotoImageLoadListener(this));
        }
        photoviewholder.nameLabel.setText(((PhotoItem)items.get(i)).name);
        view.setTag(photoviewholder);
        return view;

        }
    }
