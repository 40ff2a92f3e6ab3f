/*
 * An ad event listener bound to one GlitterTextActivity; every event except a close keeps
 * AdListener's default handling.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    final GlitterTextActivity activity;

    InterstitialListener(GlitterTextActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Loads the next interstitial as soon as the current one closes.
     */
    public void onAdClosed() {
        activity.loadAd();
    }
}
