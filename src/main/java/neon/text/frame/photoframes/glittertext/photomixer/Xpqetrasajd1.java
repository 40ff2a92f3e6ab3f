/*
 * Shows the picker layout and turns a chosen path into this activity's result.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The photo picker: its PhotoPickerPanel lists the albums and their pictures. A tapped picture ends
 * it with RESULT_OK and its path under "path"; Back ends it with RESULT_CANCELED.
 */
public class Xpqetrasajd1 extends Activity implements PathCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout's PhotoPickerPanel casts its context to PathCallback, so this activity must
		// keep implementing it.
		setContentView(R.layout.photopicker);
	}

	public void onPathSelected(String s) {
		setResult(RESULT_OK, new Intent().putExtra("path", s));
		finish();
	}
}
