/*
 * Adapts the banner view's listener interface to a Google Mobile Ads mediation banner callback.
 * That callback, set once in the constructor, is the adapter's only state.
 */
package mediation.draratix;

import android.util.Log;

import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.draratix.android.sdk.banner.DraraTixBannerListener;
import com.draratix.android.sdk.banner.DraraTixBannerView;

/**
 * Forwards each banner event to the mediation callback, logging under "DraraTixBanner" first.
 */
public final class BannerListenerAdapter implements DraraTixBannerListener {
    public final MediationBannerAdCallback adCallback;

    public BannerListenerAdapter(MediationBannerAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void onAdClicked(DraraTixBannerView draraTixBannerView) {
        // A null view throws NullPointerException here, before anything is logged or forwarded;
        // every handler below does the same.
        draraTixBannerView.getClass();
        Log.d("DraraTixBanner", "onAdClicked");
        // Clicks and impressions go to the callback's report methods. Close, open and
        // leave-application events go to the callback methods with matching names.
        adCallback.reportAdClicked();
    }

    @Override
    public final void onAdClosed(DraraTixBannerView draraTixBannerView) {
        draraTixBannerView.getClass();
        Log.d("DraraTixBanner", "onAdClosed");
        adCallback.onAdClosed();
    }

    @Override
    public final void onAdImpression(DraraTixBannerView draraTixBannerView) {
        draraTixBannerView.getClass();
        Log.d("DraraTixBanner", "onAdImpression");
        adCallback.reportAdImpression();
    }

    @Override
    public final void onAdLeftApplication(DraraTixBannerView draraTixBannerView) {
        draraTixBannerView.getClass();
        Log.d("DraraTixBanner", "onAdLeftApplication");
        adCallback.onAdLeftApplication();
    }

    @Override
    public final void onAdOpened(DraraTixBannerView draraTixBannerView) {
        draraTixBannerView.getClass();
        Log.d("DraraTixBanner", "onAdOpened");
        adCallback.onAdOpened();
    }
}
