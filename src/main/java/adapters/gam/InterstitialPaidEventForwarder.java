/*
 * Forwards interstitial paid-event revenue from the Google Mobile Ads SDK to the owning adapter.
 * It wraps the reported value in a TaskRunnable and posts it through the adapter rather than
 * handling it on the callback.
 */
package adapters.gam;

import app.render.TaskRunnable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class InterstitialPaidEventForwarder implements OnPaidEventListener {

    public final GamInterstitialAdapter adapter;

    public InterstitialPaidEventForwarder(GamInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        GamInterstitialAdapter gamInterstitialAdapter = adapter;
        // This forwarder passes 24; the banner and rewarded forwarders pass 21 and 27.
        TaskRunnable paidRevenue = new TaskRunnable(24, this, value);
        gamInterstitialAdapter.postTask(paidRevenue);
    }
}
