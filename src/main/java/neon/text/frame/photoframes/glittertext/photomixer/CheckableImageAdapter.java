package neon.text.frame.photoframes.glittertext.photomixer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class CheckableImageAdapter extends BaseAdapter
{
    Context context;
    LayoutInflater inflater;
    CompoundButton.OnCheckedChangeListener checkListener;
    /**
     * Maps a position to its checked flag and is filled by CheckChangeListener; a position that
     * was never set reads as false.
     */
    SparseBooleanArray checkedStates;
    ArrayList paths;
    final PhotoPickerPanel owner;

    public CheckableImageAdapter(PhotoPickerPanel photopickerpanel, Context context1, ArrayList arraylist)
    {
        super();
        checkListener = new CheckChangeListener(this);
        owner = photopickerpanel;
        context = context1;
        inflater = LayoutInflater.from(context);
        checkedStates = new SparseBooleanArray();
        paths = new ArrayList();
        paths = arraylist;
    }

    public int getCount()
    {
        return owner.paths.size();
    }

    /**
     * Returns null for every position, so click handlers look positions up in owner.paths instead.
     */
    public Object getItem(int i)
    {
        return null;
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
            // Inflates a new cell only when no recycled view is passed in.
            view = inflater.inflate(R.layout.loadxasdb1, null);
        }
    

        ImageView imageview = view.findViewById(R.id.icapicons);
        owner.imageLoader.displayImage((new StringBuilder()).append("file://").append((String)owner.paths.get(i)).toString(), imageview, owner.displayOptions, new ImageLoadListener(this));        
        return view;
    }
}
