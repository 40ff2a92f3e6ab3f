/*
 * Maps each menu button id to the activity it opens. onClick is public and takes a View, the shape
 * an XML onClick attribute needs, and it tests the id against every button in turn. Cascade and
 * Square first put a default texture into MixerApplication.backgroundBitmap.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.casscading.Pcecadnameacts;
import neon.text.frame.photoframes.glittertext.photomixer.casscading.Pceinstacolgnames;
import neon.text.frame.photoframes.glittertext.photomixer.casscading.Pcephotoeditornameca;
import neon.text.frame.photoframes.glittertext.photomixer.casscading.Pcescrapbokcollagenams;

/** One button for each screen that nothing else starts. */
public class MainMenuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
	}

	public void onClick(View view) {
		if (view.getId() == R.id.btnglitter) {
			// The glitter text editor receives the first entry of FrameApplication.frameIds under
			// the extra COLLAGE.
			startActivity(new Intent(this, GlitterTextActivity.class).putExtra("COLLAGE", FrameApplication.frameIds[0]));
		}
		if (view.getId() == R.id.btncreations) {
			startActivity(new Intent(this, Xpqetrasajv1.class));
		}
		if (view.getId() == R.id.btnscrapbook) {
			startActivity(new Intent(this, Pcescrapbokcollagenams.class));
		}
		if (view.getId() == R.id.btnframes) {
			startActivity(new Intent(this, PhotoCollageActivity.class));
		}
		if (view.getId() == R.id.btncascade) {
			setBackgroundBitmap();
			startActivity(new Intent(this, Pcecadnameacts.class));
		}
		if (view.getId() == R.id.btnphotoeditor) {
			startActivity(new Intent(this, Pcephotoeditornameca.class));
		}
		if (view.getId() == R.id.btnsquare) {
			setBackgroundBitmap();
			startActivity(new Intent(this, Pceinstacolgnames.class));
		}
	}

	/** Cascade and Square Collage read MixerApplication.backgroundBitmap at once in onCreate: call this before starting them. */
	void setBackgroundBitmap() {
		// Decodes afresh on every call, replacing any bitmap an earlier start left there.
		MixerApplication.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.texturebackgrounds01);
	}
}
