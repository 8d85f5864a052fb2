// Stand-in for Google Mobile Ads' LoadAdError; only used as a callback parameter type.
package com.google.android.gms.ads;

/**
 * Has no response info, unlike the library class.
 */
public class LoadAdError extends AdError {
}
