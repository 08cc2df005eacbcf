// Stand-in for the BidMachine SDK's network adapter (the SDK's core is not here): a network's
// adapter makes its unified ads; this base makes none.
package io.bidmachine;

import ads.unified.UnifiedFullScreenAd;

public class NetworkAdapter {
    private final String key;

    public NetworkAdapter(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public UnifiedFullScreenAd createInterstitial() {
        return null;
    }

    public UnifiedFullScreenAd createRewarded() {
        return null;
    }

    // The network's initialisation state and the callbacks that wait for it.
    public final java.util.concurrent.atomic.AtomicBoolean isInitialized = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.concurrent.atomic.AtomicBoolean isInitializing = new java.util.concurrent.atomic.AtomicBoolean(false);
    public final java.util.Set<InternalNetworkInitializationCallback> initializeCallbackSet = new java.util.concurrent.CopyOnWriteArraySet<>();
}
