// Stand-in for Google Mobile Ads' AdRequest (ad services are not rebuilt here): it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        /**
         * Ignores the device, unlike the real builder, which records it as a test device.
         */
        public Builder addTestDevice(String device) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean tag) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
