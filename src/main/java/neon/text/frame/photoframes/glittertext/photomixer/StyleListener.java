/*
 * Switches the text editor's tool panel to the font tab. Highlights are reset, the keyboard is
 * hidden, every grid and opacity bar except fontGrid is hidden, and fontGrid is refilled.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Shows the fonts (fontGrid). */
class StyleListener implements View.OnClickListener {
    /**
     * Views are read from the activity at click time and must be bound by then.
     */
    final GlitterTextActivity activity;

    StyleListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // styleIcon is highlighted; the other tool buttons get the plain selector.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.color.backpintpaint);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
        // Both opacity bars are hidden as well, so no slider shows on the font tab.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backOpacityBar.setVisibility(View.GONE);
        activity.shadowOpacityBar.setVisibility(View.GONE);
        // A new adapter is built on every click.
        activity.fontListAdapter = new FontAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontListAdapter);
    }
}
