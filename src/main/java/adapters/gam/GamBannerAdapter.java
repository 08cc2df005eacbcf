/*
 * Loads and owns one Google Mobile Ads banner view whose size the factory fixes. loadAd builds a
 * fresh view, attaches a load listener and a paid-event forwarder, and starts the request. getView
 * hands that view to the caller. destroyAd detaches the paid listener and releases the view.
 * getView returns null before any load and after destruction.
 */
package adapters.gam;

import android.content.Context;
import android.view.ViewGroup;

import adrequest.AdRequestContext;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import adsettings.AdSettings;

import mediation.AdLoadCallback;
import mediation.AdLoadParams;
import mediation.BannerAd;

import ads.gam.rewarded.AdRequestHelper;
import ads.gam.rewarded.BannerAdLoadListener;

public final class GamBannerAdapter extends BannerAd {

    public AdManagerAdView bannerView;
    public final AdSize adSize;

    public GamBannerAdapter(AdRequestContext request, AdLoadParams priceFloorParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdSettings adapterSettings, AdSize adSize) {
        super(request, priceFloorParams, adsFormat, adUnit, adapterSettings);
        this.adSize = adSize;
    }

    @Override
    public final void destroyAd() {
        AdManagerAdView adView = bannerView;
        if (adView != null) {
            // The paid listener is cleared before destroy so revenue callbacks stop reaching this
            // adapter.
            adView.setOnPaidEventListener(null);
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public final void loadAd(Context context, AdLoadCallback callback) {
        bannerView = new AdManagerAdView(context);
        // -1 is MATCH_PARENT for width and height, so the view fills whatever container it is
        // added to.
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        bannerView.setAdUnitId(this.adUnit.getAdUnitId());
        bannerView.setAdListener(new BannerAdLoadListener(this, callback, 1));
        bannerView.setOnPaidEventListener(new BannerPaidEventForwarder(this));
        bannerView.setAdSize(adSize);
        // The request is built from the same ad unit whose id was set above.
        bannerView.loadAd(AdRequestHelper.buildAdRequest(this.adUnit));
    }

    @Override
    public final AdManagerAdView getView() {
        return bannerView;
    }

}
