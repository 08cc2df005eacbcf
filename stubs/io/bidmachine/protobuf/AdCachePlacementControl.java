// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): how
// many ads of a placement the SDK may cache.
package io.bidmachine.protobuf;

public final class AdCachePlacementControl {
    private final int maxCacheSize;

    public AdCachePlacementControl(int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }
}
