/*
 * Built once at class load. With 12 textures, ids has 13 entries and texture k sits at index k+1.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

/**
 * The glitter editor's texture strip: the colour cell, then MixerApplication's textures. A view's
 * id in the strip is its index here.
 */
public class ThumbnailIds {
	public static String idSuffix;
	public static int[] ids;

	static {
		// Reads textureIds' length during class loading, so that array must be non-null by then.
		ids = new int[MixerApplication.textureIds.length + 1];
		ids[0] = R.drawable.txtpltfont;
		System.arraycopy(MixerApplication.textureIds, 0, ids, 1, MixerApplication.textureIds.length);
	}
}
