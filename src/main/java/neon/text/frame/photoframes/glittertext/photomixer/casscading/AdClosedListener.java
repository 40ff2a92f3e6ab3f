/*
 * When the interstitial ad is closed, this asks the owning activity to load the next interstitial
 * through loadInterstitial.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

	final Pcecadnameacts activity;

	AdClosedListener(Pcecadnameacts activity2) {
		activity = activity2;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
