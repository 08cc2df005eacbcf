/*
 * Loads and shows an interstitial through the Google Mobile Ads SDK for the mediation layer.
 * loadAd starts an asynchronous load whose callback receives this adapter. showAd shows the stored
 * ad; when none is stored, it reports a show failure up the callback's owner chain. destroyAd
 * unhooks the content and paid callbacks and drops the reference, so a later showAd takes the
 * failure path.
 */
package adapters.gam;

import android.app.Activity;
import android.content.Context;

import adrequest.AdRequestContext;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import adsettings.AdSettings;

import mediation.AdEventListener;
import mediation.AdLoadCallback;
import mediation.AdLoadParams;
import mediation.InterstitialAdBase;
import mediation.ShowCallback;

import errors.AdErrorInfo;

import app.ads.AdContainer;

import ads.gam.rewarded.AdRequestHelper;
import ads.gam.rewarded.FullScreenAdCallback;
import ads.gam.rewarded.InterstitialLoadCallback;

public final class GamInterstitialAdapter extends InterstitialAdBase {

    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAdapter(AdRequestContext request, AdLoadParams priceFloorParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdSettings adapterSettings) {
        super(request, priceFloorParams, adsFormat, adUnit, adapterSettings);
    }

    @Override
    public final void destroyAd() {
        AdManagerInterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // Both listeners are cleared so the released ad no longer calls back into this adapter
            // or an earlier show callback.
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd.setOnPaidEventListener(null);
            this.interstitialAd = null;
        }
    }

    @Override
    public final void loadAd(Context context, AdLoadCallback callback) {
        // The load is asynchronous: this returns at once, and the outcome arrives through the
        // callback built with this adapter and the caller's load callback.
        AdManagerInterstitialAd.load(context, this.adUnit.getAdUnitId(), AdRequestHelper.buildAdRequest(this.adUnit), new InterstitialLoadCallback(this, callback, 1));
    }

    @Override
    public final void showAd(Activity activity, ShowCallback callback) {
        AdManagerInterstitialAd adManagerInterstitialAd = interstitialAd;
        if (adManagerInterstitialAd != null) {
            // The content callback is attached just before show, so full-screen events reach this
            // call's ShowCallback.
            adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(callback, 1));
            adManagerInterstitialAd.show(activity);
            // Returning here limits the failure report below to the case with no stored ad.
            return;
        }
        // The callback must be an AdEventListener whose owner chain leads to an
        // AdProcessCallback, or these casts throw ClassCastException.
        AdErrorInfo error = AdErrorInfo.fromMessage("Internal GAM interstitial object is null or not loaded");
        ((AdProcessCallback) ((AdContainer) ((AdEventListener) callback).owner).container).processShowFail(error);
    }

}
