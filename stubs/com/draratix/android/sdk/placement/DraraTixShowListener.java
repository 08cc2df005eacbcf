// Stand-in for the DraraTix ad SDK's show listener (the SDK is not served).
package com.draratix.android.sdk.placement;

import com.draratix.android.sdk.core.DraraTixErrors;

public interface DraraTixShowListener {
    void onAdStarted(Placement placement);

    void onAdClosed(Placement placement, boolean finished);

    void onAdDisplayError(Placement placement, DraraTixErrors error);

    void onAdImpression(Placement placement);
}
