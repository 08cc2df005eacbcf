/*
 * Rewarded counterpart of the interstitial adapter. It loads a Google Mobile Ads rewarded ad and
 * shows the stored one with a reward listener. When nothing is stored, it reports a show failure
 * through the callback's owner chain. destroyAd clears the content and paid callbacks and drops
 * the ad, so a show after it goes to the failure path.
 */
package adapters.gam;

import android.app.Activity;
import android.content.Context;

import adrequest.AdRequestContext;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import adsettings.AdSettings;

import mediation.AdEventListener;
import mediation.AdLoadCallback;
import mediation.AdLoadParams;
import ze.RewardedAdBase;
import mediation.ShowCallback;

import errors.AdErrorInfo;

import app.ads.AdContainer;

import ads.gam.rewarded.AdRequestHelper;
import ads.gam.rewarded.FullScreenAdCallback;
import ads.gam.rewarded.RewardedLoadCallback;

public final class GamRewardedAdapter extends RewardedAdBase {

    public RewardedAd rewardedAd;

    public GamRewardedAdapter(AdRequestContext request, AdLoadParams priceFloorParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdSettings adapterSettings) {
        super(request, priceFloorParams, adsFormat, adUnit, adapterSettings);
    }

    @Override
    public final void destroyAd() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }

    @Override
    public final void loadAd(Context context, AdLoadCallback callback) {
        // The load is asynchronous; the result comes back through RewardedLoadCallback, which is
        // given this adapter and the caller's callback.
        RewardedAd.load(context, this.adUnit.getAdUnitId(), 
                AdRequestHelper.buildAdRequest(this.adUnit), 
                new RewardedLoadCallback(this, callback, 1));
    }

    @Override
    public final void showAd(Activity activity, final ShowCallback callback) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // The content callback is set before show so this call's ShowCallback receives the
            // full-screen events.
            rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(callback, 1));
            // The reward listener is built with level 0, and its onUserEarnedReward does nothing
            // at any level.
            rewardedAd.show(activity, new RewardLogListener(0));
            return;
        }
        // The callback must be an AdEventListener whose owner's container is an AdProcessCallback,
        // or the casts below throw ClassCastException.
        AdErrorInfo error = AdErrorInfo.fromMessage("Internal GAM rewarded object is null or not loaded");
        ((AdProcessCallback) ((AdContainer) ((AdEventListener) callback).owner).container).processShowFail(error);
    }
}
