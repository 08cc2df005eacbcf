// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): what a mediation
// adapter reports when its network's initialization ends.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String message);
}
