/*
 * When an interstitial ad closes, asks the editor activity to load the next one through
 * loadInterstitialAd.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final PhotoTextEditorActivity owner;

    AdCloseListener(PhotoTextEditorActivity activity) {
        super();
        owner = activity;
    }

    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
