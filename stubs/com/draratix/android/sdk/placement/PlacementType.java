// Stand-in for the DraraTix ad SDK's placement kinds (the SDK is not served).
package com.draratix.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    REWARDED,
    BANNER,
    INVALID
}
