/*
 * Keeps static frame-picker state and fills a layout with frame thumbnails. populateFrames copies
 * the frame and thumbnail id arrays into the static ids and thumbs, which FrameClickListener later
 * reads, and adds one clickable square image per frame.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class LayoutHelper {
	public static int[] ids ;
	public static String mode ;
	public static String layoutKey;
	public static ArrayList items;
	public static int[] thumbs;

	static {
		LayoutHelper.items = new ArrayList();
		LayoutHelper.ids = null;
		LayoutHelper.mode = "n";
		LayoutHelper.thumbs = null;
	}
 
	   public static void populateFrames(final Context context, final LinearLayout linearlayout,
			   final FrameChooser frameChooser, final int n) {
		   // Each thumbnail is a square whose side is the R.dimen.fontsixes dimension in pixels.
		   final int size = (int)context.getResources().getDimension(R.dimen.fontsixes);
		   if (linearlayout != null) {
			   linearlayout.removeAllViewsInLayout();
		   }
		   LayoutHelper.ids = FrameApplication.frameIds;
		   LayoutHelper.thumbs = ThumbnailResources.photoFrameIds;
		   // thumbs must be at least as long as ids, since both are read at the same index.
		   for (int i = 0; i < LayoutHelper.ids.length; ++i) {
			   final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			   params.setMargins(5, 5, 5, 5);
			   final ImageView thumbView = new ImageView(context);
			   thumbView.setLayoutParams(params);
			   thumbView.setImageResource(LayoutHelper.thumbs[i]);
			   // The view id is the list index, not a resource id, which is how FrameClickListener
			   // finds the frame again.
			   thumbView.setId(i);
			   thumbView.setOnClickListener(new FrameClickListener(frameChooser, thumbView));
			   linearlayout.addView(thumbView);
		   }
	   }
}
