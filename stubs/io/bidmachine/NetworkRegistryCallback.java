// Stand-in for the BidMachine SDK's callback for the end of network initialisation.
package io.bidmachine;

public interface NetworkRegistryCallback {
    void onNetworksInitialized();
}
