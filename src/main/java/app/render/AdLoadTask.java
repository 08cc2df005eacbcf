package app.render;

import ads.gam.rewarded.BannerAdLoadListener;

import adapters.gam.GamBannerAdapter;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Runnable with a type tag. Types 15 and 16 are posted when a GAM banner has loaded (from
 * BannerAdLoadListener). It tells the waterfall's load callback, as TaskRunnable does for the
 * full-screen ads; the banner view reports no estimated price, so the result carries the response
 * alone.
 */
public final class AdLoadTask implements Runnable {

    public final Object payload;
    public final int type;

    public AdLoadTask(Object payload, int type) {
        this.payload = payload;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 15:
            case 16:
                BannerAdLoadListener bannerAdLoadListener = (BannerAdLoadListener) this.payload;
                GamBannerAdapter gamBannerAdapter = (GamBannerAdapter) bannerAdLoadListener.listener;
                AdManagerAdView adView = gamBannerAdapter.getView();
                mediation.LoadResult loadResult = null;
                if (adView != null) {
                    loadResult = new mediation.LoadResult(null, adView.getResponseInfo().toString());
                }
                gamBannerAdapter.setLoadResult(loadResult);
                ((mediation.AdLoadCallback) bannerAdLoadListener.callback).onAdLoaded(gamBannerAdapter, loadResult);
                return;
            default:
                // The other types are posted by app/render/VideoSink, which is not built.
                return;
        }
    }
}
