package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

class TabTwoClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    TabTwoClickListener(Pcephotoeditornameca photoTextEditorActivity) {
        activity = photoTextEditorActivity;
    }
    @Override
    public void onClick(View v) {
        activity.btnTabThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFour.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabTwo.setBackgroundResource(R.color.backpintpaint);
        activity.btnTabFive.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabOne.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnAlign.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabSix.setBackgroundResource(R.drawable.nobtnselctors);

        Pcephotoeditornameca.hideKeyboard(activity, activity.textView);
        activity.toolbarPanel.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.optionsPanel.setVisibility(View.GONE);
        activity.thumbGrid.setVisibility(View.GONE);
        activity.shadowPanel.setVisibility(View.GONE);
        activity.alignPanel.setVisibility(View.GONE);

        activity.colorAdapter = new ColorGridAdapter(activity,R.layout.loadxasdc1, DrawableIds.gridItems, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);

    }
}
