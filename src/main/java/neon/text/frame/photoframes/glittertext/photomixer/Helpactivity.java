/*
 * Displays the help layout and nothing else: it sets no listeners, keeps no state and returns no
 * result.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.app.Activity;
import android.os.Bundle;

/** Shows the help image. */
public class Helpactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
