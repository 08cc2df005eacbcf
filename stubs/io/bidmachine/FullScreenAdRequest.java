// Stand-in for the BidMachine SDK's full-screen request and its builder (the SDK's core is not
// here): building checks the placement through the request parameters that the builder creates.
package io.bidmachine;

public abstract class FullScreenAdRequest extends AdRequest {
    protected FullScreenAdRequest(FullScreenAdRequestParameters parameters) {
        super(parameters);
    }

    public abstract static class FullScreenRequestBuilder {
        public AdPlacementConfig adPlacementConfig;
        private String networkName;

        protected FullScreenRequestBuilder(AdPlacementConfig adPlacementConfig) {
            this.adPlacementConfig = adPlacementConfig;
        }

        public abstract AdRequest build(AdRequestParameters adRequestParameters);

        public abstract AdRequestParameters createAdRequestParameters();

        public abstract FullScreenRequestBuilder setAdContentType(AdContentType adContentType);

        public FullScreenRequestBuilder setNetwork(String networkName) {
            this.networkName = networkName;
            return this;
        }

        public AdRequest build() {
            AdRequestParameters parameters = createAdRequestParameters();
            AdRequest request = build(parameters);
            request.networkName = networkName;
            request.placementError = parameters.checkPlacement(adPlacementConfig.toPlacement());
            return request;
        }
    }
}
