// Stand-in for the BidMachine SDK's ad object (the SDK's core is not here): the network's unified
// ad that it holds, and the callback that it reports through.
package io.bidmachine;

public class AdObjectImpl {
    /** A network's unified ad; e sets its sound off or on. */
    public static class UnifiedAd {
        public boolean muted;

        public void e(boolean muted) {
            this.muted = muted;
        }
    }

    private final UnifiedAd unifiedAd;
    private final AdProcessCallback adProcessCallback;

    public AdObjectImpl(UnifiedAd unifiedAd, AdProcessCallback adProcessCallback) {
        this.unifiedAd = unifiedAd;
        this.adProcessCallback = adProcessCallback;
    }

    public UnifiedAd getUnifiedAd() {
        return unifiedAd;
    }

    public AdProcessCallback getAdProcessCallback() {
        return adProcessCallback;
    }
}
