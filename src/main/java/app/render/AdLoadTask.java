package app.render;

import ads.gam.rewarded.BannerAdLoadListener;

import adapters.gam.GamBannerAdapter;

import com.evrobex.communication.requester.TaskQueueSynchronizer;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Runs one deferred call on the object it holds; kind selects which. Kinds 15 and 16 are posted
 * when a GAM banner has loaded (from BannerAdLoadListener): they tell the waterfall's load
 * callback, as TaskRunnable does for the full-screen ads; the banner view reports no estimated
 * price, so the result carries the response alone.
 */
public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public AdLoadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
            case 16:
                BannerAdLoadListener bannerAdLoadListener = (BannerAdLoadListener) this.target;
                GamBannerAdapter gamBannerAdapter = (GamBannerAdapter) bannerAdLoadListener.listener;
                AdManagerAdView adView = gamBannerAdapter.getView();
                mediation.LoadResult loadResult = null;
                if (adView != null) {
                    loadResult = new mediation.LoadResult(null, adView.getResponseInfo().toString());
                }
                gamBannerAdapter.setLoadResult(loadResult);
                ((mediation.AdLoadCallback) bannerAdLoadListener.callback).onAdLoaded(gamBannerAdapter, loadResult);
                return;
            case 18:
                TaskQueueSynchronizer.runTaskLoop((TaskQueueSynchronizer) this.target);
                return;
            default:
                return;
        }
    }
}
