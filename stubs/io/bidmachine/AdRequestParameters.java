// Stand-in for the BidMachine SDK's request parameters (the SDK's core is not here): each kind
// checks the placement that its request would send; a bid payload may come with them.
package io.bidmachine;

import com.explorestack.protobuf.adcom.Placement;

import errors.AdErrorInfo;
import io.bidmachine.protobuf.ResponsePayload;

public abstract class AdRequestParameters {
    public final AdPlacementConfig adPlacementConfig;
    public ResponsePayload bidPayload;

    protected AdRequestParameters(AdPlacementConfig adPlacementConfig) {
        this.adPlacementConfig = adPlacementConfig;
    }

    public ResponsePayload getBidPayload() {
        return bidPayload;
    }

    public abstract AdErrorInfo checkPlacement(Placement placement);

    public AdsType getAdsType() {
        return adPlacementConfig.adFormat.adsType;
    }

    // Two requests' parameters match when they ask for the same ads type.
    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && getAdsType() == other.getAdsType();
    }
}
