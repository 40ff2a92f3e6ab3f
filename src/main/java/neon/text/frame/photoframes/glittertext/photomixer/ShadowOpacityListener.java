/*
 * Fades the text shadow as its bar moves while keeping the chosen RGB; touch start and stop do
 * nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowOpacityListener implements SeekBar.OnSeekBarChangeListener {

    final GlitterTextActivity activity;

    ShadowOpacityListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    /**
     * Example: shadowColor 0xFF00FF00 with i = 128 gives 0x8000FF00. shadowColor itself stays
     * unchanged, so later moves start from the same RGB.
     */
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // Progress sets only the shadow's alpha, with the hard-edged shadow of onShadowColorChanged.
        activity.textView.setShadowLayer(0.01F, -3F, 3F, Color.argb(i, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
