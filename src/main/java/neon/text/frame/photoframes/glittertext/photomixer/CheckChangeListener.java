/*
 * Records each check box toggle in the adapter's checkedStates, keyed by the position stored in
 * the button's tag.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.widget.CompoundButton;

class CheckChangeListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final CheckableImageAdapter owner;

    CheckChangeListener(CheckableImageAdapter checkableimageadapter)
    {
        super();
        owner = checkableimageadapter;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The tag must be an Integer, because a missing tag fails to unbox and throws a
        // NullPointerException.
        int i = ((Integer)compoundbutton.getTag()).intValue();
        owner.checkedStates.put(i, flag);
    }
}
