// Stand-in for Google Mobile Ads' full-screen ad callbacks; no ad is ever shown, so none is called.
package com.google.android.gms.ads;

/**
 * Lacks the library's shown, impression and click callbacks.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
