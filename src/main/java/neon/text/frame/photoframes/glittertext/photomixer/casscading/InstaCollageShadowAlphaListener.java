/*
 * Takes the seek bar's progress as the alpha of the styled text's shadow and keeps the red, green
 * and blue of the activity's textShadowColor.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class InstaCollageShadowAlphaListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    InstaCollageShadowAlphaListener(Pceinstacolgnames pceinstacolgnames)
    {
        activity = pceinstacolgnames;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // Each change also resets the shadow to a 0.01 blur radius, offset 3 pixels left and 3
        // pixels down. textShadowColor itself is never written here.
        activity.styledText.setShadowLayer(0.01F, -3F, 3F, Color.argb(i, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    final Pceinstacolgnames activity;
}
