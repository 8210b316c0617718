/*
 * Menu screen of five cards, each starting one activity, plus an optional native ad. The ad
 * wrapper is hidden each time the view is created, and an ad is requested only when the stored
 * AdsConst.isAds value contains "1". The wrapper becomes visible only after an ad loads or records
 * an impression, so a failed load leaves the menu with no empty ad area.
 */
package com.mirozo.wautoreply.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.activity.EnableAppsActivity;
import com.mirozo.wautoreply.activity.WelcomeMessageActivity;
import com.mirozo.wautoreply.ads.Admob;
import com.mirozo.wautoreply.ads.AdsConst;
import com.mirozo.wautoreply.custom.CustomMessagesActivity;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.notes.NotesActivity;
import com.mirozo.wautoreply.replytest.CustomReplyTest;

public class MenuFrag extends Fragment {

    CardView supportedApps, addCustom, welcomeMsg, testReply, notes;

    View layout;
    LayoutInflater mInflater;
    /**
     * Frame that receives the inflated native ad view.
     */
    FrameLayout adsLayout;
    /**
     * Wrapper around the ad frame; its visibility decides whether the ad area shows at all.
     */
    RelativeLayout natAdsMain;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layout = inflater.inflate(R.layout.fragment_menu, container, false);

        supportedApps = layout.findViewById(R.id.btn_menu_supportedApp);
        addCustom = layout.findViewById(R.id.btn_menu_customReply);
        welcomeMsg = layout.findViewById(R.id.btn_menu_welcomeMsg);
        testReply = layout.findViewById(R.id.btn_menu_testReply);
        notes = layout.findViewById(R.id.btn_menu_createNotes);

        natAdsMain = layout.findViewById(R.id.natAds);
        adsLayout = layout.findViewById(R.id.native_frame);

        supportedApps.setOnClickListener(v -> {
            startActivity(new Intent(layout.getContext(), EnableAppsActivity.class));
        });

        addCustom.setOnClickListener(v -> {
            startActivity(new Intent(layout.getContext(), CustomMessagesActivity.class));
        });

        welcomeMsg.setOnClickListener(v -> {
            startActivity(new Intent(layout.getContext(), WelcomeMessageActivity.class));
        });

        testReply.setOnClickListener(v -> {
            startActivity(new Intent(layout.getContext(), CustomReplyTest.class));
        });


        notes.setOnClickListener(v -> {
            startActivity(new Intent(layout.getContext(), NotesActivity.class));
        });


        Pref pref = new Pref(layout.getContext());

        // Hidden first, so the wrapper appears only once an ad callback sets it visible.
        natAdsMain.setVisibility(View.GONE);
        // This is a substring test, so any stored value that contains the digit 1 turns ads on.
        if (pref.getPref(AdsConst.isAds).contains("1")) {

            AdLoader.Builder builder = new AdLoader.Builder(layout.getContext(), "ca-app-pub-0000000000000000/0000000000");

            // Each native ad is inflated into a new NativeAdView, filled by
            // Admob.populateUnifiedNativeAdView and placed in the frame. removeAllViews first
            // makes sure only the latest ad stays.
            builder.forNativeAd(unifiedNativeAd -> {
                // Inflated with a null root because the view is attached to adsLayout just below.
                NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_ads_item, null);
                Admob.populateUnifiedNativeAdView(unifiedNativeAd, adView);
                adsLayout.removeAllViews();
                adsLayout.addView(adView);

            }).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
            builder.withNativeAdOptions(adOptions);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // A failed load is only logged, and the wrapper stays hidden.
                    Log.d(Admob.TAG, "onAdFailedToLoad: " + adError.toString());
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    natAdsMain.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    natAdsMain.setVisibility(View.VISIBLE);
                    Log.d(Admob.TAG, "onAdloade: ");
                }
            });

            // The builder already holds the native-ad handler, options and listener set above, so
            // building and loading come last.
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        return layout;
    }

}
