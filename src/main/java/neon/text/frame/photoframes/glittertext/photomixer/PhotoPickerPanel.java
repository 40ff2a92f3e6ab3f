/*
 * Builds the picker when inflation finishes. A synchronous depth-first walk of external storage
 * makes one PhotoItem per folder that holds pictures. The items are sorted and bound to the album
 * list, and the first one is checked and loaded into the grid. selectPosition and showAlbum are
 * the static entry points that other handlers call with the panel.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The picker's album list and photo grid (layout photopicker). The albums are the folders of the
 * external storage that hold pictures, sorted by name; the first is shown at start. A tapped picture
 * goes to the hosting activity, the PathCallback.
 */
public class PhotoPickerPanel extends LinearLayout {

	/**
	 * Accepts files only, judged by the lowercased name: at least one character, a dot, then jpg,
	 * jpeg, png, gif, bmp or webp. "Photo.JPG" passes; ".png" and "a.tiff" do not.
	 */
	private static final FileFilter PICTURES = new FileFilter() {
		public boolean accept(File file) {
			return file.isFile() && file.getName().toLowerCase().matches(".+\\.(jpe?g|png|gif|bmp|webp)");
		}
	};

	ListView listView;
	GridView gridView;
	boolean loadImages = true;
	boolean clickEnabled;
	ArrayList paths = new ArrayList();
	ArrayList photoItems = new ArrayList();
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders)
			.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	PathCallback pathCallback;

	public PhotoPickerPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The hosting context must implement PathCallback, or this cast throws ClassCastException
		// during inflation.
		pathCallback = (PathCallback) context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		listView = findViewById(R.id.albumlist);
		gridView = findViewById(R.id.photogrid);
		addAlbums(Environment.getExternalStorageDirectory());
		// Sorting before the adapter is set keeps list positions equal to photoItems indices,
		// which selectPosition and get(0) rely on.
		Collections.sort(photoItems, new NameComparator(this));
		listView.setAdapter(new PhotoListAdapter2(this, getContext(), photoItems));
		listView.setOnItemClickListener(new ItemSelectListener(this));
		listView.setOnScrollListener(new ScrollHandler(this));
		gridView.setOnItemClickListener(new ItemClickHandler(this));
		// With no albums, nothing is checked and the grid gets no adapter.
		if (!photoItems.isEmpty()) {
			((PhotoItem) photoItems.get(0)).setChecked(true);
			showAlbum(this, ((PhotoItem) photoItems.get(0)).folderPath);
			// Posted so the scroll runs after the list has been laid out.
			listView.post(new ScrollToRunnable(this, 0));
		}
		clickEnabled = true;
	}

	/** Adds an album for dir when it holds pictures, then for each folder below it. */
	private void addAlbums(File dir) {
		File[] pictures = pictures(dir);
		// The cover is the first picture after sorting, so for b.png and a.jpg it is a.jpg.
		if (pictures.length > 0) {
			PhotoItem item = new PhotoItem(this);
			item.setName(dir.getName());
			item.folderPath = dir.getPath();
			item.setPath(pictures[0].getPath());
			photoItems.add(item);
		}
		File[] files = dir.listFiles();
		// listFiles gives null for unreadable folders, and those are skipped without recursing.
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					addAlbums(file);
				}
			}
		}
	}

	private static File[] pictures(File dir) {
		File[] pictures = dir.listFiles(PICTURES);
		if (pictures == null) {
			return new File[0];
		}
		// File order is lexicographic on the path, so on case-sensitive systems "B.jpg" sorts
		// before "a.jpg".
		Arrays.sort(pictures);
		return pictures;
	}

	/** Checks the album at position i alone and scrolls the list to it. */
	static void selectPosition(PhotoPickerPanel panel, int i) {
		// Only index i ends up checked; an i outside the list leaves every album unchecked.
		for (int j = 0; j < panel.photoItems.size(); j++) {
			((PhotoItem) panel.photoItems.get(j)).setChecked(j == i);
		}
		((BaseAdapter) panel.listView.getAdapter()).notifyDataSetChanged();
		panel.listView.post(new ScrollToPositionTask(panel, i));
	}

	/** Shows the pictures of the album folder at folderPath in the grid. */
	static void showAlbum(PhotoPickerPanel panel, String folderPath) {
		panel.paths.clear();
		for (File picture : pictures(new File(folderPath))) {
			panel.paths.add(picture.getPath());
		}
		panel.gridView.setAdapter(new CheckableImageAdapter(panel, panel.getContext(), panel.paths));
	}
}
