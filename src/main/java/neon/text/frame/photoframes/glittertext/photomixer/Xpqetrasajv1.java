/*
 * Opens the creations layout and decodes the saved picture into creationimage, bounded by the
 * display width and the screen height.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import neon.text.frame.photoframes.glittertext.photomixer.config.DisplayConfig;
import neon.text.frame.photoframes.glittertext.photomixer.util.BitmapDecoder;

/** My Creations: shows the picture saved last, whose path the save tasks keep in "myshare" under "path". */
public class Xpqetrasajv1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creations);
		// This is null when nothing was ever saved, and that null is still passed to BitmapDecoder
		// as the path.
		String path = getSharedPreferences("myshare", MODE_PRIVATE).getString("path", null);
		((ImageView) findViewById(R.id.creationimage)).setImageBitmap(
				BitmapDecoder.decode(this, DisplayConfig.displayWidth, ScreenMetrics.screenHeight, true, null, path));
	}
}
