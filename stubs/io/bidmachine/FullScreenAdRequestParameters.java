// Stand-in for the BidMachine SDK's full-screen request parameters (the SDK's core is not here).
package io.bidmachine;

public abstract class FullScreenAdRequestParameters extends AdRequestParameters {
    protected FullScreenAdRequestParameters(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }
}
