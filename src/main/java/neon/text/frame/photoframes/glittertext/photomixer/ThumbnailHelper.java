/*
 * Fills a LinearLayout with one square thumbnail per frame. Each thumbnail's view id is its index
 * and it gets a ThumbnailClickListener. The frame id and image arrays are kept in static fields,
 * which that listener reads when a thumbnail is tapped.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ThumbnailHelper {
	/**
	 * Shared static state. Both arrays stay null until populate runs, and they are replaced on
	 * each call.
	 */
	public static int[] thumbIds = null, thumbs = null;
	public static ArrayList selected = new ArrayList();

	public static void populate(Context context, LinearLayout layout,
			FrameChooser listener, int frameType) {
		
		// The thumbnail side length comes from a dimension resource, converted to whole pixels by
		// the int cast.
		int size = (int) context.getResources().getDimension(R.dimen.fontsixes);
		// clear layout
		if (layout != null) {
			layout.removeAllViewsInLayout();
		}

		// The static arrays are set before the loop, so any click listener created below reads
		// these same arrays.
		thumbIds = FrameApplication.frameIds;
		thumbs = ThumbnailResources.photoFrameIds;
		// Loops over thumbIds but reads thumbs[i], so photoFrameIds needs at least as many
		// entries as frameIds.
		for (int i = 0; i < thumbIds.length; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);		
			params.setMargins(5, 5, 5, 5);
			ImageView thumbView = new ImageView(context);
			thumbView.setLayoutParams(params);
			thumbView.setImageResource(thumbs[i]);
			// The id is the loop index, which ThumbnailClickListener uses to index thumbIds.
			thumbView.setId(i);
			thumbView.setOnClickListener(new ThumbnailClickListener(
					listener, thumbView));

			layout.addView(thumbView);
		}
	}
}
