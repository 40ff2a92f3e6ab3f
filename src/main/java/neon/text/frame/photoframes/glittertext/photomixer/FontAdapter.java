/*
 * Adapter listing fonts by asset path. Each row shows a text view drawn in its own font and tagged
 * with that path. A FontClickListener built with this adapter and the view handles taps.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;

public class FontAdapter extends BaseAdapter {
	Context context;
	public static String TAG="a";
	private String[] fontNames;
	private int style;
	FrameChooser listener;
	private DisplayImageOptions imageOptions;

	public FontAdapter(Context c, int type, String[] fontNames, FrameChooser frameChooser) {
		context = c;
		listener = frameChooser;
		style = type;
		this.fontNames = fontNames;
		// Display options with placeholder images for loading, failure and empty URI are prepared
		// here.
		imageOptions = new Builder()
		.showImageOnLoading(R.drawable.imloders)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return fontNames.length;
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
		View itemView = LayoutInflater.from(context).inflate(R.layout.loadasdz1, parent, false);
		TextView chooseButton = itemView.findViewById(R.id.prottxtsd);
		String fontName = fontNames[position];
		// The tag holds the asset path, so a click handler can recover which font the row shows.
		chooseButton.setTag(fontName);
		
		// A Typeface is created from assets on every getView call. A wrong asset path fails here.
		chooseButton.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[position]));
		chooseButton.setOnClickListener(new FontClickListener(this, chooseButton));
		
		return itemView;
	}
}
