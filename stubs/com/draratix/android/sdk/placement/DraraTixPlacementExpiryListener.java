// Stand-in for the DraraTix ad SDK's expiry listener (the SDK is not served).
package com.draratix.android.sdk.placement;

public interface DraraTixPlacementExpiryListener {
    void onAdExpired(Placement placement);
}
