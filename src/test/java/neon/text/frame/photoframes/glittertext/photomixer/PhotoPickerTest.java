/*
 * Checks the picture picker against files written to external storage. Albums are listed from
 * folders that hold pictures, and opening an album fills a grid with its pictures. Tapping a
 * picture finishes the picker with that picture's path, while back finishes it with no result. The
 * main looper is idled before each list is read, because the lists are only filled after that.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

	private static File picture(String folder, String name) throws Exception {
		// The content is always an 8x8 PNG whatever the extension, so b.jpg holds PNG data under a
		// .jpg name.
		File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	@Test
	public void returnsThePathTappedInTheAlbumChosenAndCancelsOnBack() throws Exception {
		picture("Pictures/zoo", "a.png");
		File tapped = picture("Pictures/zoo", "b.jpg");
		picture("DCIM/beach", "c.png");
		// A file that is not a picture, placed directly in Pictures; the album count of 2 shows
		// that it adds no album.
		new File(Environment.getExternalStorageDirectory(), "Pictures/notes.txt").createNewFile();

		Xpqetrasajd1 picker = Robolectric.setupActivity(Xpqetrasajd1.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView albums = picker.findViewById(R.id.albumlist);
		assertEquals(2, albums.getCount());
		assertEquals("zoo", ((PhotoItem) albums.getItemAtPosition(1)).getName());
		// Position 1 holds zoo, so this click opens the album that contains a.png and b.jpg.
		shadowOf(albums).performItemClick(1);
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = picker.findViewById(R.id.photogrid);
		assertEquals(2, grid.getCount());
		// Position 1 of the grid is b.jpg, whose path comes back under the extra "path".
		shadowOf(grid).performItemClick(1);
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(tapped.getPath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
		assertTrue(picker.isFinishing());

		picker = Robolectric.setupActivity(Xpqetrasajd1.class);
		picker.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		assertNull(shadowOf(picker).getResultIntent());
		assertTrue(picker.isFinishing());
	}

	@Test
	public void emptyStorageShowsNoAlbum() {
		Xpqetrasajd1 picker = Robolectric.setupActivity(Xpqetrasajd1.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ((ListView) picker.findViewById(R.id.albumlist)).getCount());
		// No album has been opened, so the grid never gets an adapter.
		assertNull(((GridView) picker.findViewById(R.id.photogrid)).getAdapter());
	}
}
