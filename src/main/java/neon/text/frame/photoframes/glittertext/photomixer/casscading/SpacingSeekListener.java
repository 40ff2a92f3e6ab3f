/*
 * Resizes the four inner cascade images as the spacing bar moves, writing square sizes into the
 * activity's shared layout params and then reapplying those params.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import android.widget.SeekBar;

/**
 * Spaces the blurred layers 2 to 5: layer n takes (40 - (n - 1) * progress) / 40 of the screen
 * width, so progress 4 gives the 90, 80, 70 and 60 % of onCreate and 0 stacks them all at full
 * width. The bar stops at 4, so every layer stays larger than the 50 % centre.
 */
class SpacingSeekListener implements SeekBar.OnSeekBarChangeListener {

	final Pcecadnameacts activity;

	SpacingSeekListener(Pcecadnameacts a) {
		activity = a;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int w = activity.screenWidth;
		// This is integer arithmetic. With screenWidth 1080 and progress 4, layer 2 gets
		// 1080*36/40 = 972 and layer 5 gets 1080*24/40 = 648.
		activity.cascade2Params.width = activity.cascade2Params.height = w * (40 - progress) / 40;
		activity.cascade3Params.width = activity.cascade3Params.height = w * (40 - 2 * progress) / 40;
		activity.cascade4Params.width = activity.cascade4Params.height = w * (40 - 3 * progress) / 40;
		activity.cascade5Params.width = activity.cascade5Params.height = w * (40 - 4 * progress) / 40;
		// Changing the params objects alone does not request a relayout; setLayoutParams does, so
		// the new sizes appear.
		activity.cascadeImage2.setLayoutParams(activity.cascade2Params);
		activity.cascadeImage3.setLayoutParams(activity.cascade3Params);
		activity.cascadeImage4.setLayoutParams(activity.cascade4Params);
		activity.cascadeImage5.setLayoutParams(activity.cascade5Params);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
