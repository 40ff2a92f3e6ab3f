/*
 * Adapter for a list of color swatches used to pick a text color. Each row gets a fresh button
 * whose view id is set to the color value itself. Entry 0 shows a drawable instead of a plain
 * color. ThumbnailClickListener2 later reads that id back and passes it to the FrameChooser's
 * onTextColorChanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter {
	Context context;
	public static String TAG="s";
	private int[] colors;
	private int style;
	FrameChooser listener;

	public ColorAdapter(Context c, int type, int[] list, FrameChooser frameChooser) {
		context = c;
		listener = frameChooser;
		style = type;
		colors = list;
	}

	@Override
	public int getCount() {
		// One row per color. A null array throws here.
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	public View getView(final int position, View convertView,ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, so every row is rebuilt
		// when it is shown.
		View itemView = LayoutInflater.from(context).inflate(R.layout.loadxasdc1, parent, false);
		final ImageView chooseButton = itemView.findViewById(R.id.pothotoirds);
		
			// The id carries the ARGB color, not an index. It is set before the position check, so
			// entry 0 still reports colors[0] when tapped.
			chooseButton.setId(colors[position]);
			// Entry 0 shows an image and gets no background color, while every other entry is
			// filled with its color.
			if (position == 0) {
				chooseButton.setImageResource(R.drawable.txtpltfont);
			} else {
				
				chooseButton.setBackgroundColor(colors[position]);
			}
			
			
			chooseButton.setOnClickListener(new ThumbnailClickListener2(this, chooseButton));
	
		return itemView;
	}
}
