// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): an interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
    public void show(Activity activity) {
        showContent();
    }
}
