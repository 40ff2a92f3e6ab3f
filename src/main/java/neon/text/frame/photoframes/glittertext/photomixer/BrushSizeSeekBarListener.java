/*
 * Passes the seek bar's progress to host.brushSize and to collageView as the brush width.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoTextEditorActivity host;

    BrushSizeSeekBarListener(PhotoTextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sets a floor of 10, so progress 3 gives a brush size of 10 while 25 passes through
        // unchanged.
        if (progress < 10) {
            progress = 10;
        }
        host.brushSize = progress;
        host.collageView.setBrushSize(host.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
