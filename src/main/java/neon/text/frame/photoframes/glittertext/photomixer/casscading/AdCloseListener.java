/*
 * Ad listener whose only job is to call the activity's loadInterstitial each time an ad is closed.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
	final Pceinstacolgnames activity;

	AdCloseListener(final Pceinstacolgnames activity) {
		this.activity = activity;
	}


	/**
	 * Called when an ad is closed.
	 */
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
