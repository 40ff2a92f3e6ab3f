/*
 * Builds the home screen from its layout and gives each button a listener holding this activity;
 * what Start and Exit do lives in HomeClickListener and FinishClickListener.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Activity;
import android.os.Bundle;

/** The launcher: Start opens the menu, Exit closes the app. */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		findViewById(R.id.btnstart).setOnClickListener(new HomeClickListener(this));
		findViewById(R.id.btnexit).setOnClickListener(new FinishClickListener(this));
	}
}
