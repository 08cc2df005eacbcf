// Stand-in for the DraraTix SDK (its core is not here): hears a banner view's events.
package com.draratix.android.sdk.banner;

public interface DraraTixBannerListener {
    void onAdClicked(DraraTixBannerView view);

    void onAdClosed(DraraTixBannerView view);

    void onAdImpression(DraraTixBannerView view);

    void onAdLeftApplication(DraraTixBannerView view);

    void onAdOpened(DraraTixBannerView view);
}
