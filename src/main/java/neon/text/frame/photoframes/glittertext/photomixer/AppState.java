/*
 * Static fields here hand data between screens: one screen writes a bitmap or flag and another
 * reads it, and nothing here makes copies. Beside them sit a connectivity check, which
 * PhotoCollageActivity calls before loading its banner, and a watermark composer. reset clears
 * only editedBitmap, so the other bitmaps stay referenced until they are overwritten.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

/**
 * State shared by every screen: where pictures are saved, the picture a save task saves, the
 * textures of the photo text editor and the flags of the pick flow.
 */
public class AppState {
	public static String folderName = "PhotoMixer";
	/**
	 * Computed once when the class loads, so changing folderName later moves neither savePath nor
	 * tempPath.
	 */
	public static String savePath = Environment.getExternalStorageDirectory() + "/dcim/" + folderName;
	public static String tempPath = savePath + "/temp";
	public static String fileName;
	public static int shareMode;
	public static boolean editorStarted;
	/** The first pick of a collage screen: cancelling it closes the screen. */
	public static boolean finishOnCancel;
	public static boolean customTexture;

	public static Bitmap editedBitmap;
	public static Bitmap savedFrame;
	public static Bitmap resultBitmap;
	public static Bitmap savedBitmap;

	public static Bitmap cropBitmap;
	public static Bitmap sourceTexture;
	public static Bitmap currentTexture;

	public static boolean isOnline(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A new bitmap: the source with the mark in its bottom right corner; the source is left as it was. */
	public static Bitmap addWatermark(Bitmap source, Bitmap mark) {
		Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
		// Lines the mark's bottom right corner up with the copy's: a 1000x800 source and a 200x100
		// mark put the mark's top left at (800, 700).
		new Canvas(result).drawBitmap(mark, result.getWidth() - mark.getWidth(), result.getHeight() - mark.getHeight(), null);
		return result;
	}

	/** Lets go of the picture handed to the last save. */
	public static void reset() {
		editedBitmap = null;
	}
}
