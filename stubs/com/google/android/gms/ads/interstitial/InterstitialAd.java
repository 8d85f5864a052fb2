// Stand-in for Google Mobile Ads' InterstitialAd; the app only declares a field of this type.
package com.google.android.gms.ads.interstitial;

/**
 * Has no load or show methods, unlike the library class.
 */
public abstract class InterstitialAd {
}
