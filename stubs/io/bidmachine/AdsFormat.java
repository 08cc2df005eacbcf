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
    RewardedVideo
}
