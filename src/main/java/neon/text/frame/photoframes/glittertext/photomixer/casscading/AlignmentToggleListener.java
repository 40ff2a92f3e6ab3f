/*
 * Handles clicks on the photo editor's alignment tab. It highlights that tab, then cycles the text
 * gravity and the tab icon through three modes kept in the activity's alignMode field.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.view.Gravity;
import android.view.View;

import neon.text.frame.photoframes.glittertext.photomixer.R;

class AlignmentToggleListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;
    AlignmentToggleListener(Pcephotoeditornameca editor) {
        activity = editor;
    }

    @Override
    public void onClick(View v) {
        activity.editTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        // Only textTabImage gets the backpintpaint colour; each of the other six tab images is
        // reset to nobtnselctors.
        activity.textTabImage.setBackgroundResource(R.color.backpintpaint);
        activity.okTabImage.setBackgroundResource(R.drawable.nobtnselctors);
        // alignMode steps from 1 to 2 (left), from 2 to 3 (right) and from 3 to 1 (center). Any
        // other value leaves gravity and icon unchanged, though the tab highlight above still
        // applies.
        if(activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.styledText.setGravity(Gravity.LEFT);
            activity.textTabImage.setImageResource(R.drawable.lftxt);

        }
        else if(activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.styledText.setGravity(Gravity.RIGHT);
            activity.textTabImage.setImageResource(R.drawable.fntright);

        }
        else if(activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.styledText.setGravity(Gravity.CENTER);
            activity.textTabImage.setImageResource(R.drawable.fntmidls);

        }
    }
}
