// Placeholder for the first-commit class app/placement/PlacementImpl.java, which doesn't compile on
// this branch: its loads run through app/banner's merged coroutines (BannerCoroutine,
// MultiStepTask) and PlacementController. It holds what the built presentation and the SDK
// stand-in call: the placement's name, type and show listener, and showAd as the first commit
// writes it up to the show's start, which PlacementController makes. It goes once its own file is
// built.
package app.placement;

import com.draratix.android.sdk.core.DraraTixErrors;
import com.draratix.android.sdk.placement.DraraTixLoadAdListener;
import com.draratix.android.sdk.placement.DraraTixPlacementExpiryListener;
import com.draratix.android.sdk.placement.DraraTixShowListener;
import com.draratix.android.sdk.placement.Placement;
import com.draratix.android.sdk.placement.PlacementType;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

public final class PlacementImpl implements Placement {
    public final String placementName;
    public DraraTixPlacementExpiryListener expiryListener;
    public DraraTixShowListener showListener;
    public PlacementType type;

    public PlacementImpl(Object controller, PlacementType placementType, String name) {
        this.type = placementType;
        this.placementName = name;
    }

    @Override
    public final String getName() {
        return this.placementName;
    }

    @Override
    public final PlacementType getType() {
        return this.type;
    }

    @Override
    public final void setType(PlacementType placementType) {
        this.type = placementType;
    }

    @Override
    public final void setPlacementExpiryListener(DraraTixPlacementExpiryListener listener) {
        this.expiryListener = listener;
    }

    @Override
    public final void showAd(DraraTixShowListener showListener) {
        if (this.type == PlacementType.INVALID) {
            DraraTixLog.e("PlacementImpl", "showAd called on an invalid placement!");
            showListener.onAdStarted(this);
            showListener.onAdDisplayError(this, DraraTixErrors.PLACEMENT_DOES_NOT_EXIST);
            showListener.onAdClosed(this, false);
            return;
        }
        this.showListener = showListener;
    }

    @Override
    public final boolean isAdAvailable() {
        throw new UnsupportedOperationException("PlacementImpl's loads are not built yet");
    }

    @Override
    public final void loadAd(DraraTixLoadAdListener listener) {
        throw new UnsupportedOperationException("PlacementImpl's loads are not built yet");
    }

    @Override
    public final void loadAd(String name, DraraTixLoadAdListener listener) {
        throw new UnsupportedOperationException("PlacementImpl's loads are not built yet");
    }

    @Override
    public final Object loadAd(Continuation continuation) {
        throw new UnsupportedOperationException("PlacementImpl's loads are not built yet");
    }

    @Override
    public final Object loadAd(String name, Continuation continuation) {
        throw new UnsupportedOperationException("PlacementImpl's loads are not built yet");
    }
}
