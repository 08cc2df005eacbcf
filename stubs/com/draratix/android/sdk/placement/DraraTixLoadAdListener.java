// Stand-in for the DraraTix ad SDK's load listener (the SDK is not served).
package com.draratix.android.sdk.placement;

public interface DraraTixLoadAdListener {
    void onAdLoaded(boolean isAdAvailable);
}
