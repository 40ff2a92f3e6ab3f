/*
 * Shared static that reads 0 until something assigns it; code that divides or scales by it depends
 * on that assignment.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

/** The screen height, set when the app starts. */
public class ScreenMetrics {
	public static int screenHeight;
}
