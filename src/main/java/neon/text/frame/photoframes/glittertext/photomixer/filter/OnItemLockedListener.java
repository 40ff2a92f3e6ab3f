/*
 * Callback that receives the position of a tapped item, as Axtoralui1 reports for its filter
 * previews.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

public interface OnItemLockedListener {
	void onItemLocked(int index);
}
