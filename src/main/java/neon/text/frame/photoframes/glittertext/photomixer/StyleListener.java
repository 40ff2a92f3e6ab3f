package neon.text.frame.photoframes.glittertext.photomixer;

import android.view.View;

/** Shows the fonts (fontGrid). */
class StyleListener implements View.OnClickListener {
    final GlitterTextActivity activity;

    StyleListener(GlitterTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // styleIcon is highlighted; the other tool buttons get the plain selector.
        activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.color.backpintpaint);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textLayerIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkIcon.setBackgroundResource(R.drawable.nobtnselctors);
        GlitterTextActivity.hideKeyboardFor(activity, activity.textView);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.oldFrameGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.linkBar.setVisibility(View.GONE);
        activity.boldBar.setVisibility(View.GONE);
        // A new adapter is built on every click.
        activity.fontListAdapter = new FontAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontListAdapter);
    }
}
