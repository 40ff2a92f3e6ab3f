package neon.text.frame.photoframes.glittertext.photomixer;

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

public class StickerAdapter extends BaseAdapter
{
	Context context;
	FrameChooser listener;
	private int[] ids;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private int layoutId;

	public StickerAdapter(final Context context, final int layoutId, final int[] ids, final FrameChooser listener) {
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.ids = ids;
		this.imageLoader = ImageLoader.getInstance();
		this.options = new Builder().showImageOnLoading(R.drawable.imloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// convertView is ignored and a fresh view is inflated on every call, which the ViewHolder
		// lint suppression covers.
		convertView = LayoutInflater.from(this.context).inflate(R.layout.loadxasdc1, parent, false);
		final ImageView view = convertView.findViewById(R.id.pothotoirds);
		view.setId(this.ids[position]);
		this.imageLoader.displayImage("drawable://" + this.ids[position], view, this.options);
		view.setOnClickListener(new ImageItemClickListener(this, view));
		return convertView;
	}

	public void setIds(final int[] ids) {
		// Replacing ids and notifying redraws the list with the new set; getCount reads its
		// length.
		this.ids = ids;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.ids.length;
	}

	@Override
	public Object getItem(int position) {
		// Items carry no object or stable id; a sticker is identified by its view id instead.
		return null;
	}

	@Override
	public long getItemId(int id) {
		return 0;
	}
}
