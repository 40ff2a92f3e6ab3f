package neon.text.frame.photoframes.glittertext.photomixer;

public class ThumbnailResources {
	/**
	 * Literal resource ids read by index in ThumbnailHelper; they stay valid only while they match
	 * the generated R values.
	 */
	public static final int[] photoFrameIds = { 2130838143, 2130838154, 2130838162,
		2130838163, 2130838164, 2130838165, 2130838166, 2130838167, 2130838168,
		2130838144, 2130838145, 2130838146, 2130838147, 2130838148, 2130838149,
		2130838150, 2130838151, 2130838152, 2130838153, 2130838155, 2130838156,
		2130838157, 2130838158, 2130838159, 2130838160, 2130838161 };

}
