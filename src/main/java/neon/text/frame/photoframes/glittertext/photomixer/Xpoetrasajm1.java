/*
 * A holder with one static string, null until something assigns it.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

public class Xpoetrasajm1 {
	public static String appKey;
}
