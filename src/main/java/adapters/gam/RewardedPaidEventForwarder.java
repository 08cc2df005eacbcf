/*
 * Forwards rewarded-ad paid-event revenue from the Google Mobile Ads SDK by wrapping the value in
 * a TaskRunnable and posting it through the owning rewarded adapter.
 */
package adapters.gam;

import app.render.TaskRunnable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class RewardedPaidEventForwarder implements OnPaidEventListener {

    public final GamRewardedAdapter adapter;

    public RewardedPaidEventForwarder(GamRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        GamRewardedAdapter gamRewardedAdapter = adapter;
        // This forwarder passes 27; the banner and interstitial forwarders pass 21 and 24.
        TaskRunnable paidRevenue = new TaskRunnable(27, this, value);
        gamRewardedAdapter.postTask(paidRevenue);
    }
}
