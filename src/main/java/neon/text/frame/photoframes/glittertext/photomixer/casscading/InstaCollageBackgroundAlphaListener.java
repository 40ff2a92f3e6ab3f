/*
 * Takes the seek bar's progress as the alpha of the styled text's background and keeps the red,
 * green and blue of the activity's textBackgroundColor.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class InstaCollageBackgroundAlphaListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    InstaCollageBackgroundAlphaListener(Pceinstacolgnames pceinstacolgnames)
    {
        activity = pceinstacolgnames;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // For example, textBackgroundColor 0xFF336699 with progress 128 gives 0x80336699. The
        // stored textBackgroundColor itself is never changed here.
        activity.styledText.setBackgroundColor(Color.argb(i, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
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
