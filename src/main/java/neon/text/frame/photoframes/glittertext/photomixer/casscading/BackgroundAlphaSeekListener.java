package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Rebuilds the background colour from backgroundColor's RGB with the seek value as alpha. The bar range
 * must stay within 0–255, and a colour must be picked before this has effect.
 */
class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;
    BackgroundAlphaSeekListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    // change alpha value
    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
        // even though we are only changing the alpha, we need the entire color value
        activity.textView.setBackgroundColor(Color.argb(arg1, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
