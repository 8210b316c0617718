/*
 * Holds AdMob ad unit identifiers for native, banner, rewarded and interstitial ads, plus a string
 * constant named isAds.
 */
package com.mirozo.wautoreply.ads;

public class AdsConst {
    public static final String ADMOB_Native = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";

    public static final String ADMOB_BANNER = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static final String ADMOB_Rewarded = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    public static final String ADMOB_Interstitial = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    public static String isAds = "isAds";

}
