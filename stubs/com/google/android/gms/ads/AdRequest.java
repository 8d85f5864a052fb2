// Stand-in for Google Mobile Ads' AdRequest: an empty request, built only to be passed to a load.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Has no setters, unlike the library builder.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
