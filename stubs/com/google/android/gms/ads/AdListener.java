// Stand-in for Google Mobile Ads' AdListener (ad services are not rebuilt here): the stand-in ads never
// load, so no callback is ever made by them.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
