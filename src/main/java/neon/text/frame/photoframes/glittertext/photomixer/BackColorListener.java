package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Shows the background colours (oldFrameGrid) with their opacity bar. */
class BackColorListener implements View.OnClickListener {
    final GlitterTextActivity activity;

    BackColorListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // backColorIcon is highlighted; the other tool buttons get the plain selector.
        activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.oldFrameGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.linkBar.setVisibility(View.VISIBLE);
        activity.boldBar.setVisibility(View.GONE);
        // A new adapter is built on every click.
        activity.shadowAdapter = new PanelAdapter(activity, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                activity);
        activity.oldFrameGrid.setAdapter(activity.shadowAdapter);
    }
}
