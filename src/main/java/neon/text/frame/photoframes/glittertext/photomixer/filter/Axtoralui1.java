/*
 * Fills a scrolling strip with one square preview per filter type, tags each preview with its
 * type, and asks ThumbnailCache to fill it. Taps are forwarded as positions to one listener.
 * Position i in the strip holds types[i], so a reported index maps straight back to its filter.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

/**
 * Horizontal strip with one preview per filter; a tap reports the preview's index.
 */
public class Axtoralui1 extends HorizontalScrollView {
	private OnItemLockedListener listener;

	public Axtoralui1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemLockedListener(OnItemLockedListener listener) {
		this.listener = listener;
	}

	/**
	 * One preview per entry of types (names is not read). LoaderThread casts each view's tag to
	 * FilterType and its context to Activity, so views take the strip's context and their type as tag.
	 */
	public void loadFilters(Context context, ThumbnailCache cache, Bitmap thumb, String imagePath,
			ArrayList names, Point screenSize, FilterType[] types) {
		LinearLayout row = new LinearLayout(getContext());
		// HorizontalScrollView accepts only one direct child, so loadFilters can run only once per
		// strip.
		addView(row);
		for (int i = 0; i < types.length; i++) {
			final int index = i;
			ImageView view = new ImageView(getContext());
			// Each preview is square and a fifth of screenSize.x wide, e.g. 64x64 on a
			// 320-pixel-wide screen, so about five are visible at once.
			view.setLayoutParams(new LinearLayout.LayoutParams(screenSize.x / 5, screenSize.x / 5));
			view.setTag(types[i]);
			// The listener field is read when the tap happens, so it must be set before any
			// preview is tapped. index is the per-iteration copy this lambda captures.
			view.setOnClickListener(v -> listener.onItemLocked(index));
			row.addView(view);
			cache.loadThumbnail(types[i], imagePath, context, view, null);
		}
	}
}
