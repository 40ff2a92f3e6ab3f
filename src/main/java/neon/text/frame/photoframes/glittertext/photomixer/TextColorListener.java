package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Shows the text colours (colorGridView). */
class TextColorListener implements View.OnClickListener {
    final GlitterTextActivity activity;

    TextColorListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // textColorIcon is highlighted; the other tool buttons get the plain selector.
        activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.VISIBLE);
        activity.oldFrameGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.linkBar.setVisibility(View.GONE);
        activity.boldBar.setVisibility(View.GONE);
        // A new adapter is built on every click.
        activity.colorListAdapter = new ColorAdapter(activity, R.layout.loadxasdc1, DrawableIds.seventhGroup,
                activity);
        activity.colorGridView.setAdapter(activity.colorListAdapter);
    }
}
