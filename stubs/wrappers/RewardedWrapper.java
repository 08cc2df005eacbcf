// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit):
// a reserved GAM rewarded ad, shown with the GAM adapter's full-screen callback and reward
// listener.
package wrappers;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import adapters.gam.RewardLogListener;
import ads.gam.rewarded.FullScreenAdCallback;
import gam.ShowListener;
import gam.ShowableAd;

public abstract class RewardedWrapper extends ShowableAd {
    public RewardedAd rewardedAd;

    @Override
    public void show(Activity activity, ShowListener listener) {
        rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(listener, 0));
        rewardedAd.show(activity, new RewardLogListener(0));
    }
}
