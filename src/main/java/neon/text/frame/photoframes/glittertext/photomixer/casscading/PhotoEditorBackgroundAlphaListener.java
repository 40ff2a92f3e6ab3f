/*
 * Takes the seek bar's progress as the alpha of the styled text's background and keeps the red,
 * green and blue of the activity's backgroundColor.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class PhotoEditorBackgroundAlphaListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    PhotoEditorBackgroundAlphaListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // backgroundColor is written by PhotoEditorBackgroundColorListener. With 0xFF336699 and
        // progress 64, the view gets 0x40336699.
        activity.styledText.setBackgroundColor(Color.argb(i, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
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
