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

    // How many pending (busy) ads of a placement the SDK keeps.
    private int maxRetainCount;

    public AdCachePlacementControl(int maxCacheSize, int maxRetainCount) {
        this(maxCacheSize);
        this.maxRetainCount = maxRetainCount;
    }

    public int getMaxRetainCount() {
        return maxRetainCount;
    }
}
