/*
 * Feeds the bar's progress to photoCanvasView as the brush size on each change; touch start and
 * stop do nothing.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.widget.SeekBar;

/**
 * Clamps seek bar progress and applies it as the brush size on every change.
 */
class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    final GlitterTextActivity activity;

    TextSizeListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Brush size is never below 10; progress 4 becomes 10.
        if (progress < 10) {
            progress = 10;
        }
        // Values of 10 and up pass through, so 37 stays 37; no upper clamp is applied here.
        activity.photoCanvasView.setBrushSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
