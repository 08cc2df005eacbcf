/*
 * Waterfall entry that loads and shows a Google Mobile Ads rewarded ad for one ad unit. load
 * starts an asynchronous load with a request from AdRequestHelper and a kind-0
 * RewardedLoadCallback. show needs the stored rewardedAd and otherwise reports a show failure.
 * destroy detaches the callbacks and drops the ad.
 */
package ads.gam.rewarded;

import android.app.Activity;
import android.content.Context;

import ads.context.AdRequestContext;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import ads.settings.AdSettings;

import ads.waterfall.AdCallback;
import ads.waterfall.AdLoadParams;
import ads.waterfall.ShowCallback;
import ads.waterfall.WaterfallAd;
import ads.waterfall.WaterfallLoadCallback;

import ads.errors.AdErrorInfo;

import ads.request.PendingAdRequest;

import app.subtitle.SubtitleParserFactory;

public final class GamRewardedAd extends WaterfallAd {
    /**
     * Null until a loaded ad is assigned and again after destroy; show treats null as not loaded.
     */
    public RewardedAd rewardedAd;

    public GamRewardedAd(AdRequestContext adRequestContext, AdLoadParams loadParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdSettings adSettings) {
        super(adRequestContext, loadParams, adsFormat, adUnit, adSettings);
    }

    @Override
    public final void destroy() {
        // Listeners are cleared before the reference is dropped, so the SDK object holds no
        // callbacks into this code; a second call finds null and does nothing.
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }

    @Override
    public final void load(Context context, WaterfallLoadCallback loadCallback) {
        RewardedAd.load(context, this.adUnit.getAdUnitId(), AdRequestHelper.buildAdRequest(this.adUnit), new RewardedLoadCallback(this, loadCallback, 0));
    }

    @Override
    public final void show(Activity activity, ShowCallback showCallback) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // The content callback is set before show so that show-time events reach showCallback.
            rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(showCallback, 0));
            // The second argument fills the reward-listener slot of RewardedAd.show.
            this.rewardedAd.show(activity, new SubtitleParserFactory(24));
            return;
        }
        // Requires showCallback to be an AdCallback whose request is a PendingAdRequest whose
        // abstractAd is an AdProcessCallback; otherwise the casts throw ClassCastException.
        AdErrorInfo error = AdErrorInfo.internalError("Internal GAM rewarded object is null or not loaded");
        ((AdProcessCallback) ((PendingAdRequest) ((AdCallback) showCallback).request).abstractAd).processShowFail(error);
    }
}
