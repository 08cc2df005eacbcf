// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): hears that
// initialization is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
