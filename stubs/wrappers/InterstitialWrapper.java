// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: an interstitial that is marked loaded; as a reserved
// ad it is shown with the GAM adapter's full-screen callback.
package wrappers;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.ExpirationHandler;

public abstract class InterstitialWrapper extends gam.ShowableAd implements ExpirationHandler.Listener {
    public AdManagerInterstitialAd interstitialAd;

    public abstract void notifyLoaded();

    @Override
    public void show(android.app.Activity activity, gam.ShowListener listener) {
        interstitialAd.setFullScreenContentCallback(new ads.gam.rewarded.FullScreenAdCallback(listener, 0));
        interstitialAd.show(activity);
    }
}
