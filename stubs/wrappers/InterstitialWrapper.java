// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: an interstitial that is marked loaded.
package wrappers;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.ExpirationHandler;

public abstract class InterstitialWrapper implements ExpirationHandler.Listener {
    public AdManagerInterstitialAd interstitialAd;

    public abstract void notifyLoaded();
}
