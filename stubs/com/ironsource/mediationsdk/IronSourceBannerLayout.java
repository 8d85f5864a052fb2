// Stand-in for the IronSource ad SDK's banner view: an empty FrameLayout that never gets an ad.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    // The listener is not kept: a banner load never fills, so it would never be called.
    public void setBannerListener(BannerListener listener) {
    }
}
