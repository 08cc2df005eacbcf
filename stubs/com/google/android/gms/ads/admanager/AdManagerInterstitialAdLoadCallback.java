// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): the result of an Ad
// Manager interstitial's load.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
