package neon.text.frame.photoframes.glittertext.photomixer;

public class ThumbnailResources {
	/**
	 * The frame thumbnails, read by index in ThumbnailHelper: the frames themselves.
	 */
	public static final int[] photoFrameIds = FrameApplication.frameIds;

}
