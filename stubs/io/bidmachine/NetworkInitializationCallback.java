// Stand-in for the BidMachine SDK's network initialisation callback (the SDK's core is not here):
// what a network's SDK tells its adapter when it has started or failed to.
package io.bidmachine;

public interface NetworkInitializationCallback {
    void onSuccess();

    void onFail(String message);
}
