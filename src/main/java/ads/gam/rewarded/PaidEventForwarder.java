/*
 * Paid-event listener that wraps each AdValue with this forwarder in a TaskRunnable and posts it
 * through the owning GamRewardedAd instead of handling it on the calling thread.
 */
package ads.gam.rewarded;

import app.render.TaskRunnable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventForwarder implements OnPaidEventListener {
    public final GamRewardedAd owner;

    public PaidEventForwarder(GamRewardedAd gamRewardedAd) {
        this.owner = gamRewardedAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        TaskRunnable task = new TaskRunnable(15, this, adValue);
        this.owner.post(task);
    }
}
