// Stand-in for the BidMachine SDK's full-screen listener (the SDK's core is not here).
package io.bidmachine;

public interface AdFullScreenListener {
    void onAdClosed(BidMachineAd ad, boolean finished);
}
