// Stand-in for the IronSource ad SDK's banner size; only the SMART size is used.
package com.ironsource.mediationsdk;

public class ISBannerSize {

    public static final ISBannerSize SMART = new ISBannerSize();
}
