// Stand-in for Google Mobile Ads' InitializationStatus; only used as a parameter type.
package com.google.android.gms.ads.initialization;

/**
 * Has no adapter status map, unlike the library interface.
 */
public interface InitializationStatus {
}
