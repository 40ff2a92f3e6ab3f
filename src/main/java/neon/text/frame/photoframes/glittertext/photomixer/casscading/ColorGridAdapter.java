/*
 * Supplies the cells of the text colour panel from an int array. Cell 0 shows an icon and each
 * later cell is filled with its array value used as a colour. Each cell's view id is set to its
 * array value, and a ColorClickListener2 on the cell sends that id to the ToolSelectionListener's
 * onTextColorChanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import neon.text.frame.photoframes.glittertext.photomixer.R;

public class ColorGridAdapter extends BaseAdapter {

	Context	context;
	ToolSelectionListener	listener;
	/**
	 * Entries from index 1 onward are painted directly as ARGB colours. Entry 0 is never painted,
	 * but it is still reported when its cell is tapped.
	 */
	private int[] ids;
	private int mode;
	public static String marker="s";

	public ColorGridAdapter(Context c, int m, int[] ids, ToolSelectionListener l) {
		context = c;
		listener = l;
		mode = m;
		this.ids = ids;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is inflated on every call instead of reusing convertView, so each cell gets
		// its own id and listener.
		LayoutInflater mInflater = LayoutInflater.from(context);
		View picturePack = mInflater.inflate(R.layout.loadxasdc1,
				parent, false);
		ImageView imageView = picturePack.findViewById(R.id.pothotoirds);
		// ColorClickListener2 reads this id back, so onTextColorChanged receives the array entry
		// itself.
		imageView.setId(ids[position]);
		
		// The first cell shows an icon, the others are colour swatches
		if (position == 0) {
			imageView.setImageResource(R.drawable.txtpltfont);
		}
		else {
			imageView.setBackgroundColor(ids[position]);
		}
		imageView.setOnClickListener(new ColorClickListener2(this, imageView));
		return picturePack;
	}

	@Override
	public int getCount() {
		// There is one cell per array entry, and an empty array gives an empty grid.
		return ids.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
