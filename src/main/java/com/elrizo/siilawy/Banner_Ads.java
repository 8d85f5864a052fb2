/*
 * Sets up the IronSource SDK for banners and loads one smart-size banner into an activity's
 * FrameLayout; the listener adds the view once it loads and empties the container when loading
 * fails.
 */
package com.elrizo.siilawy;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class Banner_Ads {

    public static void initIronAds(Activity activity){
        // The app key comes from a string resource, and only the banner ad unit is initialised.
        IronSource.init(activity, activity.getString(R.string.ironsource), IronSource.AD_UNIT.BANNER);
    }

    public static void createAndloadBanner(Activity activity) {

        //InitIron banner
        initIronAds(activity);
        //Set Banner container
        final FrameLayout bannerContainer = activity.findViewById(R.id.ironAdBanner);
        //Create banner
         final IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.SMART);
        //Set banner listener

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The listener is set before loadBanner below, so the load result reaches these callbacks.
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                 // Inserted at index 0, full width and wrapped height, so the banner sits first in
                 // the container.
                 bannerContainer.addView(banner, 0, layoutParams);
                //Re init iron
                 initIronAds(activity);

            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                initIronAds(activity);

                // The view change is posted to the UI thread, the only thread allowed to touch the
                // container.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });

            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });

        // Starts the request; the result arrives later through the listener above.
        IronSource.loadBanner(banner);




    }
}
