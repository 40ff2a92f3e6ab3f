/*
 * Builds the target folder from external storage, dcim and AppState.folderName, creates it with
 * any parents, then compresses the bitmap into a PNG there. Any IOException while opening or
 * closing the file gives false.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import neon.text.frame.photoframes.glittertext.photomixer.AppState;

public class ImageSaver {
	/** Writes the picture as <external storage>/dcim/<folderName>/<name>.PNG; true when written. */
	public static boolean saveImage(Context context, Bitmap bitmap, int width, int height, String name) {
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName);
		// The result of mkdirs is not checked; a folder that still does not exist surfaces as an
		// exception from the stream, and so as false.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".PNG"))) {
			// PNG is lossless and ignores the quality value; the return is compress's own success
			// flag.
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			return false;
		}
	}
}
