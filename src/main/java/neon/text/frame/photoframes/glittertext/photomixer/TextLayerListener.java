/*
 * Handles the alignment button. It highlights that button, then steps activity.alignment and
 * applies the matching gravity and icon to the text view, so the stored value and the view's
 * gravity move together.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.Gravity;
import android.view.View;

/** Toggles text alignment between Left, Middle and Right. */
class TextLayerListener implements View.OnClickListener {
    final GlitterTextActivity activity;

    TextLayerListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the panel listeners, this does not hide the keyboard.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // alignIcon is highlighted and also shows the current alignment icon.
        activity.alignIcon.setBackgroundResource(R.color.backpintpaint);
        // The grids and opacity bars keep whatever visibility the last tool tab gave them.
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles 1 (center) → 2 (left) → 3 (right) → 1.
        if (activity.alignment == 1) {
            // From 1, the first tap yields left, so getting back to centre takes three taps.
            activity.alignment = 2;
            activity.textView.setGravity(Gravity.LEFT);
            activity.alignIcon.setImageResource(R.drawable.lftxt);
        } else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.alignIcon.setImageResource(R.drawable.fntright);
        } else if (activity.alignment == 3) {
            activity.alignment = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.alignIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
