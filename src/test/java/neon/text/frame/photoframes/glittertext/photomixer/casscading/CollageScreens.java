package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import neon.text.frame.photoframes.glittertext.photomixer.MainMenuActivity;
import neon.text.frame.photoframes.glittertext.photomixer.Xpqetrasajd1;

/** Opens a collage screen as the menu does, answers its picker and reads what it shows. */
final class CollageScreens {

	/** A picture of one colour on external storage; returns its path. */
	static String picture(String name, int width, int height, int color) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name + ".png");
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	static <T extends Activity> T open(int menuButton, Class<T> screen) {
		MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
		menu.findViewById(menuButton).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** Checks that the screen asked the picker for a picture and answers it (path null: Back). */
	static void answerPicker(Activity screen, String path) {
		ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Xpqetrasajd1.class.getName(), pick.intent.getComponent().getClassName());
		shadowOf(screen).receiveResult(pick.intent, path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
				path == null ? null : new Intent().putExtra("path", path));
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Dialog latestDialog() {
		idle();
		return ShadowDialog.getLatestDialog();
	}

	static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static Bitmap capture(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The cell at this position of a grid, as its adapter makes it: its image carries the value as id. */
	static View cell(GridView grid, int position) {
		return ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0);
	}
}
