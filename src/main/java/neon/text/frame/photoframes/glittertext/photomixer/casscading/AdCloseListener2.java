/*
 * When an interstitial ad is closed, asks the collage editor activity to load another interstitial
 * so one is ready next time.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final Pcescrapbokcollagenams activity;
    AdCloseListener2(Pcescrapbokcollagenams collageEditorActivity) {
        activity = collageEditorActivity;
    }
    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
