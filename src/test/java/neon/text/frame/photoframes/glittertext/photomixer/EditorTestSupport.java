/*
 * Subclasses must set host to the running editor and view to its canvas before calling any helper.
 * Touch and click helpers dispatch synchronously and then drain Robolectric's paused main looper,
 * so posted work has run before the next assertion. picture writes input files into the host's
 * cache, answer plays back a result for the editor's latest startActivityForResult, and shown and
 * pixel render the canvas offscreen to read colours.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.shadows.ShadowActivity;

/** What the two text editors' tests share: the editor, its canvas and the ways to drive them. */
abstract class EditorTestSupport {
	Activity host;
	PhotoCanvasView view;

	static void idle() {
		// Under the paused looper, posted messages wait until idle runs them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void touch(int action, float x, float y) {
		// Event and down time are 0, and the event is recycled once the view has handled it.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up at the same point with no move in between, so the canvas sees a tap rather
		// than a drag.
		touch(MotionEvent.ACTION_UP, x, y);
		idle();
	}

	void click(int id) {
		click(host.findViewById(id));
	}

	static void click(Dialog dialog, int id) {
		click(dialog.findViewById(id));
	}

	static void click(View view) {
		view.performClick();
		idle();
	}

	/** A 200x100 picture file, its left half one colour and its right half another. */
	String picture(String name, int left, int right) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(right);
		Canvas canvas = new Canvas(bitmap);
		// Clipping to x 0..100 confines drawColor to the left half, leaving the right half in the
		// erase colour.
		canvas.clipRect(0, 0, 100, 100);
		canvas.drawColor(left);
		File file = new File(host.getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** Answers what the editor started last for a result with the extra key = value; returns what it started. */
	Intent answer(int requestCode, String key, String value) {
		ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		// Delivers RESULT_OK with one string extra, as the started screen would when finishing.
		shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, value));
		idle();
		return started.intent;
	}

	/** What the canvas shows. */
	Bitmap shown() {
		// The bitmap takes the view's current laid-out size, so the view must already be measured.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	int pixel(int x, int y) {
		return shown().getPixel(x, y);
	}
}
