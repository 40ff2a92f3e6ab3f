package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Rebuilds the shadow from shadowColor's RGB with the seek value as alpha, keeping radius 0.01 and
 * offset (-3, 3). The bar range must stay within 0–255.
 */
class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;
    ShadowAlphaSeekListener(Pcescrapbokcollagenams collageEditorActivity) {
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
        activity.textView.setShadowLayer(0.01f, -3, 3, Color.argb(arg1, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
