/*
 * Builder for interstitial requests: it creates placement parameters in interstitial mode, wraps
 * them in a FullScreenAdRequest2, and can swap the placement format for a chosen content type.
 */
package ads.bidmachine.fullscreen;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class InterstitialRequestBuilder extends FullScreenAdRequest.FullScreenRequestBuilder {
    public InterstitialRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    @Override
    public final AdRequest build(AdRequestParameters adRequestParameters) {
        // Expects the parameters made by createAdRequestParameters; any other type throws
        // ClassCastException.
        return new FullScreenAdRequest2((FullScreenAdRequestParameters) adRequestParameters);
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        // Mode 0 makes checkPlacement reject rewarded placements.
        return new FullScreenPlacementParams(this.adPlacementConfig, 0);
    }

    @Override
    public final FullScreenAdRequest.FullScreenRequestBuilder setAdContentType(AdContentType adContentType) {
        // Replaces the stored config with a copy whose format is an interstitial for the content
        // type, and returns this for chaining; parameters created afterwards see the new config.
        this.adPlacementConfig = this.adPlacementConfig.newBuilder(AdFormat.createInterstitial(adContentType)).build();
        return this;
    }
}
