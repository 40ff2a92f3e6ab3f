/*
 * Recolours the text overlay's shadow as the seek bar moves, using the progress as the alpha over
 * the RGB of owner.shadowColor.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    final PhotoTextEditorActivity owner;

    ShadowSeekListener(PhotoTextEditorActivity activity) {
        owner = activity;
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // A radius of 0.01 keeps the shadow nearly sharp, with offsets of -3 on x and 3 on y. For
        // example, progress 255 gives a fully opaque shadow.
        owner.textOverlay.setShadowLayer(0.01F, -3F, 3F, Color.argb(i, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }
}
