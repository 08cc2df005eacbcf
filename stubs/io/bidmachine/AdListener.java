// Stand-in for the BidMachine SDK's ad listener (the SDK's core is not here).
package io.bidmachine;

import errors.AdErrorInfo;

public interface AdListener {
    void onAdLoaded(BidMachineAd ad);

    void onAdLoadFailed(BidMachineAd ad, AdErrorInfo error);

    void onAdImpression(BidMachineAd ad);

    void onAdClicked(BidMachineAd ad);

    void onAdExpired(BidMachineAd ad);

    void onAdShowFailed(BidMachineAd ad, AdErrorInfo error);
}
