// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: a rewarded ad that is marked loaded.
package ads.slots;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.ExpirationHandler;

public abstract class RewardedAdSlot implements ExpirationHandler.Listener {
    public RewardedAd rewardedAd;

    public abstract void notifyLoaded();
}
