package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Shows the shadow colours (colorGrid) with their opacity bar. */
class ShadowColorListener implements View.OnClickListener {
    final GlitterTextActivity activity;

    ShadowColorListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // shadowIcon is highlighted; the other tool buttons get the plain selector.
        activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowIcon.setBackgroundResource(R.color.backpintpaint);
        activity.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.oldFrameGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.linkBar.setVisibility(View.GONE);
        activity.boldBar.setVisibility(View.VISIBLE);
        // A new adapter is built on every click.
        activity.swatchAdapter = new SwatchAdapter(activity, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                activity);
        activity.colorGrid.setAdapter(activity.swatchAdapter);
    }
}
