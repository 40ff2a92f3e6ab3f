package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Highlights the edit tab and toggles the soft keyboard without changing any panel.
 */
class PhotoEditorKeyboardClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.editTabImage.setBackgroundResource(R.color.backpintpaint);
        activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        // "input_method" is Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputmethodmanager = (InputMethodManager)activity.getSystemService("input_method");
        // 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY.
        inputmethodmanager.toggleSoftInput(2, 1);
    }

    PhotoEditorKeyboardClickListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    final Pcephotoeditornameca activity;
}
