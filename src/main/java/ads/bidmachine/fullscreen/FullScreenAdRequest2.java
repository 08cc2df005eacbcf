/*
 * Final full-screen request that InterstitialRequestBuilder builds and BidMachineInterstitialAd
 * casts back to; it only hands its parameters to FullScreenAdRequest.
 */
package ads.bidmachine.fullscreen;

import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class FullScreenAdRequest2 extends FullScreenAdRequest {
    public FullScreenAdRequest2(FullScreenAdRequestParameters fullScreenAdRequestParameters) {
        super(fullScreenAdRequestParameters);
    }
}
