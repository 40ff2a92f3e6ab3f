package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Click handler for the first tab of the text editor. It shows the thumbnail grid and the align
 * panel together and hides the other panels.
 */
class TabOneClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    TabOneClickListener(Pcephotoeditornameca photoTextEditorActivity) {
        activity = photoTextEditorActivity;
    }


    @Override
    public void onClick(View v) {
        // Only this tab's button gets the backpintpaint colour and the rest are reset. A new tab
        // button must also be reset here and in every sibling listener.
        activity.btnTabThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFour.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabTwo.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabOne.setBackgroundResource(R.color.backpintpaint);
        activity.btnTabFive.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnAlign.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabSix.setBackgroundResource(R.drawable.nobtnselctors);
        Pcephotoeditornameca.hideKeyboard(activity, activity.textView);

        activity.toolbarPanel.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.optionsPanel.setVisibility(View.GONE);
        activity.thumbGrid.setVisibility(View.VISIBLE);
        activity.shadowPanel.setVisibility(View.GONE);
        activity.alignPanel.setVisibility(View.VISIBLE);

        // A new adapter is built on every click, so any selection held by the previous adapter is
        // dropped.
        activity.thumbAdapter = new ThumbGridAdapter(activity,R.layout.loadxasdc1, DrawableIds.gridItems, activity);
        activity.thumbGrid.setAdapter(activity.thumbAdapter);
    }
}
