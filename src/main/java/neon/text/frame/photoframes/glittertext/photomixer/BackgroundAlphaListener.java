/*
 * Sets the alpha of the text overlay's background from the seek bar's progress and keeps the RGB
 * of owner.bgColor. Only progress changes do anything; touch start and stop are ignored.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final PhotoTextEditorActivity owner;

    BackgroundAlphaListener(PhotoTextEditorActivity photoTextEditorActivity)
    {
        super();
        owner = photoTextEditorActivity;
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // Progress becomes the alpha as it is. For example, 128 with bgColor 0xFF00FF00 gives
        // 0x8000FF00, so bgColor's own alpha is dropped.
        owner.textOverlay.setBackgroundColor(Color.argb(i, Color.red(owner.bgColor), Color.green(owner.bgColor), Color.blue(owner.bgColor)));
    }
}
