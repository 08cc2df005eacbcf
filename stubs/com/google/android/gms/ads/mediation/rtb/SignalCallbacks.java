// Stand-in for the Google Mobile Ads SDK (an ad service): what hears the signals that a mediation
// adapter collects for a bid.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
