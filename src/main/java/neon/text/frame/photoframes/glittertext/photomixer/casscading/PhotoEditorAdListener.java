/*
 * Calls the photo editor activity's loadAd each time an ad watched by this listener is closed, so
 * a new ad request follows every close.
 */
package neon.text.frame.photoframes.glittertext.photomixer.casscading;

import com.google.android.gms.ads.AdListener;

class PhotoEditorAdListener extends AdListener
{

    PhotoEditorAdListener(Pcephotoeditornameca pcephotoeditornameca)
    {
        activity = pcephotoeditornameca;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadAd();
    }

    final Pcephotoeditornameca activity;
}
