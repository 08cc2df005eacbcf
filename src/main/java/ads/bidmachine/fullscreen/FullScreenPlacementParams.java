/*
 * Full-screen request parameters that check a placement against the mode given at construction,
 * returning null when the placement fits and a request error naming the mismatch otherwise.
 */
package ads.bidmachine.fullscreen;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.FullScreenAdRequestParameters;

import errors.AdErrorInfo;

public final class FullScreenPlacementParams extends FullScreenAdRequestParameters {
    // 0 validates an interstitial placement, any other value a rewarded one.
    public final int mode;

    public FullScreenPlacementParams(AdPlacementConfig adPlacementConfig, int mode) {
        super(adPlacementConfig);
        this.mode = mode;
    }

    @Override
    public final AdErrorInfo checkPlacement(Placement placement) {
        int i = this.mode;
        // Throws NullPointerException when placement is null, before any field is read.
        placement.getClass();
        switch (i) {
            case 0:
                if (placement.getReward()) {
                    return AdErrorInfo.requestError("Rewarded placement used for interstitial placement");
                }
                Placement.DisplayPlacement display = placement.getDisplay();
                // Passes when the display placement is set with instl true, or when a non-default
                // video placement is set; with both left at their defaults it fails.
                return display != Placement.DisplayPlacement.getDefaultInstance() && display.getInstl()
                        || placement.getVideo() != Placement.VideoPlacement.getDefaultInstance() ? null
                        : AdErrorInfo.requestError("DisplayPlacement must have 'Instl' parameter - true. Or VideoPlacement must not be a default instance");
            default:
                // Any non-zero mode accepts only placements flagged as rewarded.
                return placement.getReward() ? null : AdErrorInfo.requestError("It's is not rewarded placement. 'Reward' parameter in placement must be true");
        }
    }
}
