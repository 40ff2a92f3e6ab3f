/*
 * Holds the two flip directions given to GlitterTextActivity.flipBitmap; ExportClickListener
 * passes Aaadis.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

public enum FlipDirection {
	Ubhais, Aaadis;
}
