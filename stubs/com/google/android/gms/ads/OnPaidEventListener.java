// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): hears an ad's paid
// events.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
