/*
 * Switches the text editor's tool panel to the text-colour tab. Highlights are reset, the keyboard
 * is hidden, only textColorGrid stays visible with no opacity bar, and the grid is refilled.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Shows the text colours (textColorGrid). */
class TextColorListener implements View.OnClickListener {
    /**
     * Views are read from the activity at click time, so they must be bound before the first
     * click.
     */
    final GlitterTextActivity activity;

    TextColorListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // textColorIcon is highlighted; the other tool buttons get the plain selector.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Both opacity bars are hidden, so text colour has no alpha slider on this tab.
        activity.backOpacityBar.setVisibility(View.GONE);
        activity.shadowOpacityBar.setVisibility(View.GONE);
        // A new adapter is built on every click.
        activity.colorListAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                activity);
        activity.textColorGrid.setAdapter(activity.colorListAdapter);
    }
}
