// Stand-in for the BidMachine SDK (its core is not here): the ad formats that a waterfall asks a network for.
package io.bidmachine;
public enum AdsFormat {
    Banner,
    Banner_320x50,
    Banner_300x250,
    Banner_728x90,
    Interstitial,
    InterstitialStatic,
    InterstitialVideo,
    Rewarded,
    RewardedStatic,
    RewardedVideo;

    // The format's name in the server's mediation configs.
    public String getRemoteName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    public static AdsFormat byRemoteName(String remoteName) {
        for (AdsFormat format : values()) {
            if (format.getRemoteName().equals(remoteName)) {
                return format;
            }
        }
        return null;
    }
}
