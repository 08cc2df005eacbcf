// Stand-in for the DraraTix ad SDK's public placement API (the SDK is not served); the project's
// app.placement.PlacementImpl implements it.
package com.draratix.android.sdk.placement;

import kotlin.coroutines.Continuation;

public interface Placement {
    String getName();

    PlacementType getType();

    void setType(PlacementType type);

    boolean isAdAvailable();

    void loadAd(DraraTixLoadAdListener listener);

    void loadAd(String name, DraraTixLoadAdListener listener);

    Object loadAd(Continuation continuation);

    Object loadAd(String name, Continuation continuation);

    void showAd(DraraTixShowListener listener);

    void setPlacementExpiryListener(DraraTixPlacementExpiryListener listener);
}
