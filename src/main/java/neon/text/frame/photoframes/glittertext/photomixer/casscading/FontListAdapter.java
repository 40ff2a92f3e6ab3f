/*
 * Supplies the rows of the font panel from an array of asset paths. Each row's TextView is drawn
 * in the typeface loaded from its path and is tagged with that path. A FontClickListener on each
 * row passes the tag to the ToolSelectionListener's onFontSelected, so the chosen font is
 * identified by its path string.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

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

import neon.text.frame.photoframes.glittertext.photomixer.R;

public class FontListAdapter extends BaseAdapter {

	Context context;
	ToolSelectionListener listener;
	private DisplayImageOptions displayOptions;
	private int mode;
	/**
	 * getCount returns this array's length and getView reads it by position, so an empty array
	 * gives an empty panel.
	 */
	private String[] fontPaths;
	public static String marker="a";

	public FontListAdapter(Context c, int m, String[] list, ToolSelectionListener l) {
		context = c;
		listener = l;
		mode = m;
		fontPaths = list;
		displayOptions = new Builder().showImageOnLoading(R.drawable.imloders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated and its typeface is loaded from assets on every call, without
		// reusing convertView, so scrolling loads the font files again.
		LayoutInflater mInflater = LayoutInflater.from(context);
		View picturePack = mInflater.inflate(R.layout.loadasdz1,
				parent, false);
		TextView tv = picturePack.findViewById(R.id.prottxtsd);
		// The tag carries the asset path, and FontClickListener hands it to onFontSelected.
		tv.setTag(fontPaths[position]);
		// Each entry is the asset path of a font file
		Typeface tf = Typeface.createFromAsset(context.getAssets(),fontPaths[position]);
		tv.setTypeface(tf);
		
		tv.setOnClickListener(new FontClickListener(this, tv));
		return picturePack;
	}

	@Override
	public int getCount() {
		return fontPaths.length;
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
