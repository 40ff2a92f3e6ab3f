/*
 * Switches the collage editor to its shadow tab. It highlights only btnToolSix, closes the
 * keyboard, hides the font and colour panels and shows the shadow panel.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.DrawableIds;
import neon.text.frame.photoframes.glittertext.photomixer.R;

/**
 * Sixth tab of the collage editor, the shadow: it shows the shadow colours in shadowGrid (whose
 * clicks reach onShadowColorChanged) with the shadow opacity bar.
 */
class TabSixClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;
    TabSixClickListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onClick(View v) {
        // Every tab button is reset to the plain selector and only btnToolSix takes the highlight
        // colour, so exactly one tab looks selected.
        activity.btnTextInput.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFour.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabThree.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTabFive.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnToolSix.setBackgroundResource(R.color.backpintpaint);
        activity.btnToolSeven.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnConfirm.setBackgroundResource(R.drawable.nobtnselctors);
        // Hides the soft keyboard through textView so it does not cover the shadow panel.
        Pcescrapbokcollagenams.hideKeyboard(activity,activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGridSecond.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowGrid.setVisibility(View.VISIBLE);
        activity.colorLayout.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.VISIBLE);
        // A new adapter is built from DrawableIds.gridItems on every click of this tab. The
        // activity is passed both as the context and as the last argument.
        activity.shadowGrid.setAdapter(new ThumbGridAdapter(activity,R.layout.loadxasdc1, DrawableIds.gridItems, activity));
    }
}
