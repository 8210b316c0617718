/*
 * Stand-in for the Google Mobile Ads SDK, written for this build. Empty native ad options; they
 * change nothing, since no native ad is ever loaded here.
 */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
