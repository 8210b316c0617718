/*
 * Stand-in for the Google Mobile Ads SDK, written for this build. An empty ad request; no load
 * made with it is ever filled here.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
