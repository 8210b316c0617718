/*
 * Stand-in for the Google Mobile Ads SDK, written for this build because the SDK cannot be had
 * here. There is no ad server, so of these callbacks only onAdFailedToLoad is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
