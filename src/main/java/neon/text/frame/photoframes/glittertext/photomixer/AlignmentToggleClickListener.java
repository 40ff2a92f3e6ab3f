/*
 * Cycles host.alignment through 1, 2 and 3 on each click and sets textOverlay's gravity and
 * btnTool6's icon to match. btnTool6 gets the highlight background as the selected tool, and the
 * other six tool buttons get the plain selector.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** Toggles text alignment between Left, Middle and Right. */
class AlignmentToggleClickListener implements View.OnClickListener {
    final PhotoTextEditorActivity host;
    private final LinearLayout panel;

    AlignmentToggleClickListener(PhotoTextEditorActivity host, LinearLayout panel) {
        this.host = host;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Hides the shared panel first, as the keyboard, font and color tools also do.
        panel.setVisibility(View.GONE);
        host.btnTool1.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool2.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool3.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool4.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool5.setBackgroundResource(R.drawable.nobtnselctors);
        host.btnTool6.setBackgroundResource(R.color.backpintpaint);
        host.btnTool7.setBackgroundResource(R.drawable.nobtnselctors);
        // Worked cycle: 1 becomes 2 with LEFT gravity, 2 becomes 3 with RIGHT, and 3 becomes 1
        // with CENTER. Any other value matches no branch, so only the button backgrounds change.
        if (host.alignment == 1) {
            host.alignment = 2;
            host.textOverlay.setGravity(Gravity.LEFT);
            host.btnTool6.setImageResource(R.drawable.lftxt);
        } else if (host.alignment == 2) {
            host.alignment = 3;
            host.textOverlay.setGravity(Gravity.RIGHT);
            host.btnTool6.setImageResource(R.drawable.fntright);
        } else if (host.alignment == 3) {
            host.alignment = 1;
            host.textOverlay.setGravity(Gravity.CENTER);
            host.btnTool6.setImageResource(R.drawable.fntmidls);
        }
    }
}
