/*
 * Handles the keyboard tab. It highlights editTabImage, resets the other six tab backgrounds and
 * toggles the soft keyboard.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class PhotoEditorKeyboardClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Among these listeners, this is the only one that gives editTabImage the highlight
        // colour.
        activity.editTabImage.setBackgroundResource(R.color.backpintpaint);
        activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        // toggleSoftInput shows the soft keyboard when it is hidden and hides it when it is shown,
        // so a second tap closes it. The other tabs call hideKeyboard instead.
        InputMethodManager inputmethodmanager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmethodmanager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    PhotoEditorKeyboardClickListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    final Pcephotoeditornameca activity;
}
