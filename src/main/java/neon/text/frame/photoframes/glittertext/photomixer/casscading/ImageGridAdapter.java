/*
 * Builds one grid cell per drawable resource id and loads each image asynchronously through the
 * shared Universal Image Loader. A placeholder shows while loading and a gallery icon shows on
 * failure. setImageIds can swap the id array at runtime and refresh the grid.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;

import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Grid adapter over drawable resource ids, drawn through imageLoader. A click reports the resource
 * id through onStickerSelected.
 */
public class ImageGridAdapter extends BaseAdapter {

	Context context;
	ToolSelectionListener listener;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int[] imageIds;
	private int mode;

	public ImageGridAdapter(Context c, int m, int[] ids, ToolSelectionListener l) {
		context = c;
		listener = l;
		mode = m;
		imageIds = ids;
		// getInstance returns the library's singleton, which must already be set up with init
		// before displayImage runs.
		imageLoader = ImageLoader.getInstance();
		displayOptions = new Builder().showImageOnLoading(R.drawable.imloders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View picturePack = mInflater.inflate(R.layout.loadxasdc1,
				parent, false);
		ImageView imageView = picturePack.findViewById(R.id.pothotoirds);
		imageView.setId(imageIds[position]);
		String uri = "drawable://" + imageIds[position];
		imageLoader.displayImage(uri, imageView, displayOptions);
		imageView.setOnClickListener(new ImageClickListener2(this, imageView));
		return picturePack;
	}

	/**
	 * Replaces the array reference and calls notifyDataSetChanged, so the grid asks getCount and
	 * getView again for the new ids.
	 */
	public void setImageIds(int[] ids) {
		imageIds = ids;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return imageIds.length;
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
