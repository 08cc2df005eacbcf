/*
 * Receives paid-event revenue from the Google Mobile Ads banner view and posts it through the
 * owning banner adapter as a TaskRunnable, instead of handling it on the callback.
 */
package adapters.gam;

import app.render.TaskRunnable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class BannerPaidEventForwarder implements OnPaidEventListener {

    public final GamBannerAdapter adapter;

    public BannerPaidEventForwarder(GamBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        GamBannerAdapter gamBannerAdapter = adapter;
        // The integer selects the TaskRunnable action; the interstitial and rewarded forwarders
        // pass 24 and 27.
        TaskRunnable paidRevenue = new TaskRunnable(21, this, value);
        gamBannerAdapter.postTask(paidRevenue);
    }
}
