// Stand-in for the BidMachine SDK's full-screen ad object (the SDK's core is not here): it loads
// and shows the network's unified ad, which reports back through the callback.
package io.bidmachine;

import ads.objects.AdObjectBase;
import ads.objects.AdObjectConfig;
import ads.unified.UnifiedFullScreenAd;

public class FullScreenAdObject<UnifiedAdType extends UnifiedFullScreenAd> extends AdObjectBase {
    public final FullScreenAdRequest adRequest;
    public final UnifiedAdType unifiedAd;

    public FullScreenAdObject(ContextProvider contextProvider, AdProcessCallback callback, FullScreenAdRequest adRequest, AdObjectConfig adObjectConfig, UnifiedAdType unifiedAd) {
        super(contextProvider, callback, adObjectConfig);
        this.adRequest = adRequest;
        this.unifiedAd = unifiedAd;
    }

    @Override
    protected void onLoad() {
        unifiedAd.load(contextProvider, callback);
    }

    @Override
    protected void onShow() {
        unifiedAd.show(contextProvider, callback);
    }
}
