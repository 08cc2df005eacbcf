// Stand-in for the BidMachine SDK's rewarded listener (the SDK's core is not here).
package io.bidmachine;

public interface AdRewardedListener {
    void onAdRewarded(BidMachineAd ad);
}
