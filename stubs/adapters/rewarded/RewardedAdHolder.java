// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: a rewarded ad whose events are posted.
package adapters.rewarded;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.ExpirationHandler;

public abstract class RewardedAdHolder implements ExpirationHandler.Listener {
    public RewardedAd rewardedAd;

    public abstract void post(Runnable task);
}
