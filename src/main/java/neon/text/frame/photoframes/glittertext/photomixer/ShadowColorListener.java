/*
 * Switches the text editor's tool panel to the shadow tab. Button highlights are reset, the
 * keyboard is hidden, only the shadow grid and its opacity bar stay visible, and the grid is
 * refilled.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Shows the shadow colours (shadowColorGrid) with their opacity bar. */
class ShadowColorListener implements View.OnClickListener {
    /**
     * Every view this touches is read from the activity at click time, so all of them must be
     * bound before the first click.
     */
    final GlitterTextActivity activity;

    ShadowColorListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // shadowIcon is highlighted; the other tool buttons get the plain selector.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowIcon.setBackgroundResource(R.color.backpintpaint);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
        // Hiding the other grids and backOpacityBar keeps one tool panel open at a time.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backOpacityBar.setVisibility(View.GONE);
        activity.shadowOpacityBar.setVisibility(View.VISIBLE);
        // A new adapter is built on every click.
        activity.swatchAdapter = new SwatchAdapter(activity, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                activity);
        activity.shadowColorGrid.setAdapter(activity.swatchAdapter);
    }
}
