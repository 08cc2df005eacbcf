// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): what a mediated
// banner reports to the SDK.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
