/*
 * Creates BidMachine interstitial ad objects. The constructor fixes the ads type to Interstitial,
 * and createAdObject asks the network adapter for a unified interstitial, then wraps it with the
 * request, config and callback in a FullScreenAdObject.
 */
package ads.bidmachine.fullscreen;

import android.content.Context;

import ads.objects.AdObjectBase;
import ads.objects.AdObjectConfig;
import ads.unified.UnifiedFullScreenAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.FullScreenAd;
import io.bidmachine.FullScreenAdObject;
import io.bidmachine.NetworkAdapter;

public final class BidMachineInterstitialAd extends FullScreenAd {
    public BidMachineInterstitialAd(Context context) {
        super(context, AdsType.Interstitial);
    }

    @Override
    public final AdObjectBase createAdObject(ContextProvider contextProvider, AdRequest adRequest, NetworkAdapter networkAdapter, AdObjectConfig adObjectConfig, AdProcessCallback callback) {
        // The request must be a FullScreenAdRequest2, as InterstitialRequestBuilder builds; any
        // other subclass throws ClassCastException here.
        FullScreenAdRequest2 fullScreenAdRequest = (FullScreenAdRequest2) adRequest;
        UnifiedFullScreenAd unifiedAd = networkAdapter.createInterstitial();
        // An adapter without interstitial support yields null, and no ad object is made.
        if (unifiedAd == null) {
            return null;
        }
        return new FullScreenAdObject<>(contextProvider, callback, fullScreenAdRequest, adObjectConfig, unifiedAd);
    }
}
