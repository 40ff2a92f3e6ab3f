/*
 * An ImageView that adds 8 pixels of padding on every side when built through its one- or
 * two-argument constructor, and otherwise draws exactly like ImageView.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Pcecollageinstasqure extends ImageView {

    public Pcecollageinstasqure(Context context) {
        this(context, null);
    }

    public Pcecollageinstasqure(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setPadding(8, 8, 8, 8);
    }

    /**
     * Called directly, this constructor sets no padding, since only the two-argument one does.
     */
    public Pcecollageinstasqure(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
