/*
 * Switches the text dialog's tool panel to background colour by highlighting its icon, hiding the
 * keyboard, the other grids and the shadow opacity bar, and filling backColorGrid with a
 * PanelAdapter over DrawableIds.seventhGroup. The activity is passed as the FrameChooser, so a
 * tapped cell reaches it as onBackgroundColorChanged.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Shows the background colours (backColorGrid) with their opacity bar. */
class BackColorListener implements View.OnClickListener {
    final GlitterTextActivity activity;

    BackColorListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // backColorIcon is highlighted; the other tool buttons get the plain selector.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backOpacityBar.setVisibility(View.VISIBLE);
        activity.shadowOpacityBar.setVisibility(View.GONE);
        // A new adapter is built on every click.
        activity.backColorAdapter = new PanelAdapter(activity, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                activity);
        // Setting the adapter replaces the previous one; the cells are DrawableIds.colors, because
        // seventhGroup is that same array.
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
