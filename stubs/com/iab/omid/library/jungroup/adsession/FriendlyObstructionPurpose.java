// Stand-in for the IAB Open Measurement SDK (OMID) as the DraraTix SDK repackages it (not served by
// a registry): why a view over the ad is to be ignored by measurement.
package com.iab.omid.library.jungroup.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
