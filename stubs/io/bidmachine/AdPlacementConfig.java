// Stand-in for the BidMachine SDK's placement config (the SDK's core is not here): the ad format,
// and the adcom placement that a request sends for it.
package io.bidmachine;

import com.explorestack.protobuf.adcom.Placement;

public final class AdPlacementConfig {
    public final AdFormat adFormat;

    public AdPlacementConfig(AdFormat adFormat) {
        this.adFormat = adFormat;
    }

    public Builder newBuilder(AdFormat adFormat) {
        return new Builder(adFormat);
    }

    public Placement toPlacement() {
        Placement.Builder builder = Placement.newBuilder().setReward(adFormat.adsType == AdsType.Rewarded);
        if (adFormat.contentType != AdContentType.Video) {
            builder.setDisplay(Placement.DisplayPlacement.newBuilder().setInstl(adFormat.adsType != AdsType.Banner).build());
        }
        if (adFormat.contentType != AdContentType.Static) {
            builder.setVideo(Placement.VideoPlacement.newBuilder().setSkip(adFormat.adsType != AdsType.Rewarded).build());
        }
        return builder.build();
    }

    public static final class Builder {
        private final AdFormat adFormat;

        Builder(AdFormat adFormat) {
            this.adFormat = adFormat;
        }

        public AdPlacementConfig build() {
            return new AdPlacementConfig(adFormat);
        }
    }
}
