/*
 * Receives the file path picked in the photo grid; ItemClickHandler calls it.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

public interface PathCallback
{

    public abstract void onPathSelected(String s);
}
