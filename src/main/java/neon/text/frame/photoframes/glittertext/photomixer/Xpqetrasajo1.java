/*
 * An EditText subclass that adds only the constructor used for XML inflation; all behaviour is
 * EditText's.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text dialog's editing view, where the user types the text and sees its style. */
public class Xpqetrasajo1 extends EditText {
	public Xpqetrasajo1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
