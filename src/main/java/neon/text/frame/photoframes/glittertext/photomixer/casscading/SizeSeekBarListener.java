package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.widget.SeekBar;

import neon.text.frame.photoframes.glittertext.photomixer.MixerApplication;

/**
 * Stores the seek bar value in blurRadius and rebuilds the preview only when the drag ends.
 */
class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final Pcecadnameacts activity;

	SizeSeekBarListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Radius 0 skips blurBitmap and shows the plain background. The radius then becomes 1, so
		// the next release glows with radius 1 unless the bar moves first.
		if (activity.blurRadius == 0) {
			activity.blurRadius = 1;
			activity.previewBitmap = MixerApplication.backgroundBitmap;

		}else{
			activity.previewBitmap = activity.blurBitmap(MixerApplication.backgroundBitmap, activity.blurRadius);
			
		}
		
		
		activity.cascadeImage1.setImageBitmap(activity.previewBitmap);
		activity.cascadeImage2.setImageBitmap(activity.previewBitmap);
		activity.cascadeImage3.setImageBitmap(activity.previewBitmap);
		activity.cascadeImage4.setImageBitmap(activity.previewBitmap);
		activity.cascadeImage5.setImageBitmap(activity.previewBitmap);

		activity.drawTextureOutline(activity.cascadeResult, activity.textureRes,
				activity.previewBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int sizeO, boolean arg2) {
		// Nothing is redrawn here. Only the release applies the value.
		activity.blurRadius = sizeO;
	}
}
