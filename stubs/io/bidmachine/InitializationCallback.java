// Stand-in for the BidMachine SDK's initialisation callback (the SDK's core is not here).
package io.bidmachine;

public interface InitializationCallback {
    void onInitialized();
}
