/*
 * Item click on the collage frame grid. It opens the text editor with the chosen frame's id and a
 * fixed photo type value.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final PhotoCollageActivity activity;

	ItemClickListener(PhotoCollageActivity photocollageactivity) {
		activity = photocollageactivity;
	}

	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// The activity's collageIds array is refreshed from FrameApplication.frameIds on each
		// click, so the position indexes the current frame list.
		activity.collageIds = FrameApplication.frameIds;
		Intent intent = new Intent(activity,
				PhotoTextEditorActivity.class);
		intent.putExtra("PHOTO_TYPE", 20);
		// The position must be below the frame array length, or an ArrayIndexOutOfBoundsException
		// is thrown here.
		intent.putExtra("COLLAGE", activity.collageIds[position]);

		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
