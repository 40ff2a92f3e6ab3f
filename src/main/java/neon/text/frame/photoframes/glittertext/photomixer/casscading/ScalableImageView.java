/*
 * An ImageView with only the layout-inflation constructor, so it can be declared in XML but not
 * built from a Context alone.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The photo editor's background picture. */
public class ScalableImageView extends ImageView {

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
