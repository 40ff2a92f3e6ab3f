/*
 * A ProgressDialog subclass that adds no behaviour; callers set its message and show and dismiss
 * it themselves.
 */
package neon.text.frame.photoframes.glittertext.photomixer.util;

import android.app.ProgressDialog;
import android.content.Context;

/** The spinner shown while a picture is loaded, flipped or saved. */
public class SaveProgressDialog extends ProgressDialog {
	public SaveProgressDialog(Context context) {
		super(context);
	}
}
