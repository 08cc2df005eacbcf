// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: an interstitial whose events are posted.
package nativeadapter;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.ExpirationHandler;

public abstract class NativeAdLoader implements ExpirationHandler.Listener {
    public AdManagerInterstitialAd interstitialAd;

    public abstract void post(Runnable task);
}
