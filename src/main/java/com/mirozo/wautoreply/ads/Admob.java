/*
 * Helpers for two kinds of ads: a banner built in code and a native ad filled into an inflated
 * layout. setBanner checks the layout and the stored ads flag, then creates, attaches and loads an
 * AdView, only logging load failures. populateUnifiedNativeAdView takes a loaded ad and a
 * NativeAdView whose layout holds the expected ids. It registers each asset view, fills or hides
 * it from the ad's data, then hands the ad to the view.
 */
package com.mirozo.wautoreply.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.helper.Pref;

/**
 * Banner and native ad helpers. Ads show only for Free users (AdsConst.isAds holds "1").
 */
public class Admob {

    /**
     * Log tag for banner load failures.
     */
    public static final String TAG = "Admob";

    /**
     * Adds a banner to the layout and loads it. Nothing is added for a Pro user.
     */
    public static void setBanner(Activity activity, LinearLayout layout) {
        // A null layout returns before the preference is read, so no ad is created.
        if (layout == null) return;
        if (!new Pref(activity).getPref(AdsConst.isAds).contains("1")) return;

        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdsConst.ADMOB_BANNER);
        // The view is attached and given its listener before loadAd, so a failed load is reported
        // and logged.
        layout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.d(TAG, "banner onAdFailedToLoad: " + adError.toString());
            }
        });
        // Loading is asynchronous; only a failure is handled, through the listener above.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills native_ads_item from the ad and registers its views. The headline is always shown;
     * any other part the ad lacks is hidden.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Every id must exist in the inflated layout. A missing one gives null and fails at the
        // first call on it, for example headline.setText.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_icon);
        TextView price = adView.findViewById(R.id.ad_price);
        TextView store = adView.findViewById(R.id.ad_store);
        RatingBar stars = adView.findViewById(R.id.ad_stars);
        TextView advertiser = adView.findViewById(R.id.ad_advertiser);

        adView.setMediaView(mediaView);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setPriceView(price);
        adView.setStoreView(store);
        adView.setStarRatingView(stars);
        adView.setAdvertiserView(advertiser);

        headline.setText(nativeAd.getHeadline());

        // Media and icon use GONE so they take no space, while the text parts, button and stars
        // use INVISIBLE, keeping their space so the layout does not shift.
        if (nativeAd.getMediaContent() == null) {
            mediaView.setVisibility(View.GONE);
        } else {
            mediaView.setVisibility(View.VISIBLE);
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }

        if (nativeAd.getBody() == null) {
            body.setVisibility(View.INVISIBLE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            callToAction.setVisibility(View.INVISIBLE);
        } else {
            callToAction.setVisibility(View.VISIBLE);
            callToAction.setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            price.setVisibility(View.INVISIBLE);
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            store.setVisibility(View.INVISIBLE);
        } else {
            store.setVisibility(View.VISIBLE);
            store.setText(nativeAd.getStore());
        }

        // The rating is a boxed Double, so it is null-checked before floatValue.
        Double starRating = nativeAd.getStarRating();
        if (starRating == null) {
            stars.setVisibility(View.INVISIBLE);
        } else {
            stars.setRating(starRating.floatValue());
            stars.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            advertiser.setVisibility(View.INVISIBLE);
        } else {
            advertiser.setText(nativeAd.getAdvertiser());
            advertiser.setVisibility(View.VISIBLE);
        }

        // Registers the ad with the view; must come after the asset views are set.
        adView.setNativeAd(nativeAd);
    }
}
