/*
 * Hides the shared panel and marks btnTool1 as the selected tool, giving the other six the plain
 * selector. It then flips the soft keyboard through InputMethodManager.toggleSoftInput. Whether a
 * click shows or hides the keyboard depends on its current state: SHOW_FORCED applies when showing
 * and HIDE_IMPLICIT_ONLY when hiding.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

/** Toggles the soft keyboard. */
class KeyboardToggleClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final LinearLayout panel;

    KeyboardToggleClickListener(PhotoTextEditorActivity host, LinearLayout panel) {
        this.host = host;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.setVisibility(View.GONE);
        host.btnTool1.setBackgroundResource(R.color.backpintpaint);
        host.btnTool2.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool3.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool4.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool5.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool6.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool7.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
