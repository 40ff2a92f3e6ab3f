/*
 * Wraps ThumbGridAdapter's cells so that a tap on the image reports the image's id as a background
 * colour.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The background colour grid. Cells are drawn as ThumbGridAdapter draws them, but a tap reports
 * the cell's colour through onBackgroundColorChanged.
 */
public class ColorAdapter extends ThumbGridAdapter {

	public ColorAdapter(Context c, int m, int[] colors, ToolSelectionListener l) {
		super(c, m, colors, l);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Assumes the base cell is a ViewGroup whose first child is the image. The listener reads
		// the id at click time, so it reports whatever id the base adapter set for this position.
		ViewGroup cell = (ViewGroup) super.getView(position, convertView, parent);
		// The cell's image has the colour as its id.
		cell.getChildAt(0).setOnClickListener(v -> listener.onBackgroundColorChanged(v.getId()));
		return cell;
	}
}
