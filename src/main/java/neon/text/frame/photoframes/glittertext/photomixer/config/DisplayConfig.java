/*
 * Shared static values. textureSize and displayWidth are writable, so a change made by any code is
 * seen by every reader.
 */
package neon.text.frame.photoframes.glittertext.photomixer.config;

public class DisplayConfig {
	public static final String APP_PACKAGE = "neon.text.frame.photoframes.glittertext.photomixer";
	/** Side of a solid-colour texture. */
	public static int textureSize = 512;
	/** The display's width, set when the app starts. */
	public static int displayWidth;
}
