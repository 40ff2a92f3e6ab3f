/*
 * One static string holder; it stays null until some code sets it.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

public class Xpqetrasajp1 {
	public static String fontKey;
}
