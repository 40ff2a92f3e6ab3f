/*
 * Supplies the cells of the shadow colour panel from an int array. Cells 0 and 1 show icons, and
 * each later cell is filled with its array value used as a colour. Each cell's view id is set to
 * that value, and a ThumbClickListener on the cell reports it to the ToolSelectionListener's
 * onShadowColorChanged.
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

public class ThumbGridAdapter extends BaseAdapter {

	Context context;
	ToolSelectionListener listener;
	/**
	 * Values from index 2 onward are painted as ARGB colours, so an array with fewer than three
	 * entries shows no swatch.
	 */
	private int[] ids;
	private int mode;
	public static String marker="y";

	public ThumbGridAdapter(Context c, int m, int[] ids,
			ToolSelectionListener l) {
		context = c;
		listener = l;
		mode = m;
		this.ids = ids;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View picturePack = mInflater.inflate(R.layout.loadxasdc1, parent, false);
		ImageView imageView = picturePack.findViewById(R.id.pothotoirds);
		// ThumbClickListener reads this id back and passes it to onShadowColorChanged.
		imageView.setId(ids[position]);
		
		// The first two cells show icons, the others are colour swatches
		if (position == 0) {
			imageView.setImageResource(R.drawable.fontticpas);
		} else if (position == 1) {
			imageView.setImageResource(R.drawable.txtpltfont);
		} else {
			imageView.setBackgroundColor(ids[position]);
		}
		imageView.setOnClickListener(new ThumbClickListener(this, imageView));
		return picturePack;
	}

	@Override
	public int getCount() {
		// There is one cell per entry, and an empty array gives an empty grid.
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
