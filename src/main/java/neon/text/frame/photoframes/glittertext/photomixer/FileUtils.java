/*
 * Deletes files and directory trees. deleteRecursive empties a directory through
 * deleteDirectoryContents, which calls deleteFile on files and deleteRecursive on subdirectories,
 * and then removes the emptied directory itself. Each method returns false as soon as one deletion
 * fails.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import java.io.File;

public class FileUtils {
	public static boolean deleteRecursive(final String path) {
		boolean deleted = deleteDirectoryContents(path);
		if (!deleted) {
			// A missing path or a plain file gives false here, so nothing is removed.
			return false;
		}
		deleted = new File(path).delete();
		return deleted;
	}

	public static boolean deleteFile(final String path) {
		boolean deleted = false;
		final File file = new File(path);
		if (file.isFile() && file.exists()) {
			deleted = file.delete();
		}
		return deleted;
	}

	public static boolean deleteDirectoryContents(String path) {
		boolean deleted = false;
		if (!path.endsWith(File.separator)) {
			path += File.separator;
		}
		final File file = new File(path);
		if (file.exists() && file.isDirectory()) {
			// Set before the loop, so an existing but empty directory counts as success.
			deleted = true;
			final File[] arrayOfFiles = file.listFiles();
			int i = 0;
			while (i < arrayOfFiles.length) {
				if (arrayOfFiles[i].isFile()) {
					deleted = deleteFile(arrayOfFiles[i].getAbsolutePath());
					if (!deleted) {
						break;
					}
				} else {
					deleted = deleteRecursive(arrayOfFiles[i].getAbsolutePath());
					if (!deleted) {
						break;
					}
				}
				++i;
			}
		}
		return deleted;
	}
}
