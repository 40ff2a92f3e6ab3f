/*
 * A one-method callback that receives the path of a saved result, so a lambda can implement it.
 */
package neon.text.frame.photoframes.glittertext.photomixer.callback;

public interface OnSaveListener {
	void onSaved(String path);
}
