// Stand-in for the IronSource ad SDK's IronSource class: no ad network here, so loads never
// fill and call nothing back (no listener is ever invoked), and nothing is ever shown.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {

    public enum AD_UNIT { BANNER, INTERSTITIAL }

    /**
     * Keeps nothing, so later calls never depend on init, unlike the real SDK.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    /**
     * The size argument is ignored here.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static void loadInterstitial() {
    }

    // The listener is not kept: it would never be called.
    public static void setInterstitialListener(InterstitialListener listener) {
    }

    // No interstitial is ever loaded, so there is nothing to show.
    public static void showInterstitial() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
