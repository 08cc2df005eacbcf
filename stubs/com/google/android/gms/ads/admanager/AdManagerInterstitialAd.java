// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): an Ad Manager
// interstitial; load() gets the ad served for the unit (see MobileAds) or "no fill".
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        MobileAds.load(adUnitId, new AdManagerInterstitialAd() {
        }, callback);
    }
}
