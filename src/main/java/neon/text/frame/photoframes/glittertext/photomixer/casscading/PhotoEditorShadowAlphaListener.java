/*
 * Takes the seek bar's progress as the alpha of the styled text's shadow and keeps the red, green
 * and blue of the activity's shadowColor.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class PhotoEditorShadowAlphaListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    PhotoEditorShadowAlphaListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // The radius of 0.01 and the offset of 3 pixels left and 3 pixels down match
        // PhotoEditorShadowColorListener, so only the alpha changes. With shadowColor 0xFF000000
        // and progress 100, the shadow becomes 0x64000000.
        activity.styledText.setShadowLayer(0.01F, -3F, 3F, Color.argb(i, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    final Pcephotoeditornameca activity;
}
