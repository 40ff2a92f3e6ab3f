package neon.text.frame.photoframes.glittertext.photomixer;

public class ThumbnailResources {
	/**
	 * The frame thumbnails, read by index in ThumbnailHelper.
	 */
	public static final int[] photoFrameIds = { R.drawable.photoframenu1, R.drawable.photoframenu2,
		R.drawable.photoframenu3, R.drawable.photoframenu4, R.drawable.photoframenu5, R.drawable.photoframenu6,
		R.drawable.photoframenu7, R.drawable.photoframenu8, R.drawable.photoframenu9, R.drawable.photoframenu10,
		R.drawable.photoframenu11, R.drawable.photoframenu12, R.drawable.photoframenu13, R.drawable.photoframenu14,
		R.drawable.photoframenu15, R.drawable.photoframenu16, R.drawable.photoframenu17, R.drawable.photoframenu18,
		R.drawable.photoframenu19, R.drawable.photoframenu20, R.drawable.photoframenu21, R.drawable.photoframenu22,
		R.drawable.photoframenu23, R.drawable.photoframenu24, R.drawable.photoframenu25, R.drawable.photoframenu26 };

}
