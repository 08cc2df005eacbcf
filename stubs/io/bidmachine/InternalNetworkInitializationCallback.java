// Stand-in for the BidMachine SDK's internal network initialisation callback (the SDK's core is
// not here): what a network adapter tells the SDK when its network has started or failed to.
package io.bidmachine;

public interface InternalNetworkInitializationCallback {
    void onSuccess(NetworkAdapter networkAdapter);

    void onFail(NetworkAdapter networkAdapter, String message);
}
