// Stand-in for Google Mobile Ads' AdError; only used as a callback parameter type.
package com.google.android.gms.ads;

/**
 * Unlike the library class, carries no code, message or domain.
 */
public class AdError {
}
