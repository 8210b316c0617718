/*
 * Stand-in for the Google Mobile Ads SDK, written for this build. The media of a native ad;
 * since no native ad is ever loaded here, none exists.
 */
package com.google.android.gms.ads;

public interface MediaContent {
}
