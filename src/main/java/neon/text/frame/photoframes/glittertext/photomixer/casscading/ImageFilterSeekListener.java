/*
 * Once the user lets go of the seek bar, applies a border to the shared source bitmap using the
 * last progress value recorded while dragging, and shows the result in the preview.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.widget.SeekBar;

import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;

class ImageFilterSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Pcescrapbokcollagenams activity;
    ImageFilterSeekListener(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onStopTrackingTouch(SeekBar arg0) {

        // A progress of 0 shows the unmodified source and raises progress to 1. For example,
        // releasing at 5 calls addBorder with 5.
        if(activity.progress ==0)
        {
            activity.progress =1;
            activity.previewBitmap = MixerApplication.sourceBitmap;
        }
        else {

            activity.previewBitmap = activity.addBorder(MixerApplication.sourceBitmap,activity.progress);
        }

        activity.previewImage.setImageBitmap(activity.previewBitmap);


    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {

        activity.progress =(arg1);

    }
}
