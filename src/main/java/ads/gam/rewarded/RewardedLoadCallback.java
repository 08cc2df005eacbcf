/*
 * Google Mobile Ads load callback shared by several rewarded ad wrappers, with kind choosing how
 * target and owner are cast. Kinds 0 and 1 serve a GamRewardedAdapter and kind 2 serves a
 * RewardedAdHolder. On success these attach a paid-event listener, store the ad on the target and
 * post a task to it; on failure they post a task carrying the error. Kind 3 and any higher value
 * serve a RewardedAdSlot and report straight to an AdLoadListener owner on the calling thread.
 */
package ads.gam.rewarded;

import app.render.TaskRunnable;

import adapters.gam.GamRewardedAdapter;
import adapters.gam.RewardedPaidEventForwarder;
import adapters.rewarded.RewardedAdHolder;
import adapters.rewarded.RewardedAdPaidListener;

import errors.AdErrorInfo;
import loading.AdLoadListener;
import ads.slots.RewardedAdSlot;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.bidmachine.ExpirationHandler;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    /**
     * Read only by kind 3 and above, where it must be an AdLoadListener.
     */
    public final Object owner;
    /**
     * Cast per kind to GamRewardedAdapter, RewardedAdHolder or RewardedAdSlot; a kind paired with
     * the wrong target throws ClassCastException when a callback arrives.
     */
    public final ExpirationHandler.Listener target;
    public final int kind;

    public RewardedLoadCallback(ExpirationHandler.Listener target, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Kinds 0 to 2 only post the error to the target, so the handling runs wherever the
        // target's post sends it.
        switch (this.kind) {
            case 0:
                GamRewardedAdapter gamRewardedAd = (GamRewardedAdapter) this.target;
                TaskRunnable task = new TaskRunnable(13, this, loadAdError);
                gamRewardedAd.post(task);
                return;
            case 1:
                ((GamRewardedAdapter) this.target).post(new TaskRunnable(26, this, loadAdError));
                return;
            case 2:
                ((RewardedAdHolder) this.target).post(new com.unity3d.services.core.properties.a_2(9, this, loadAdError));
                return;
            // Kinds 3, 4 and any other value share this path and call onLoadFailed at once; kind 7
            // behaves like kind 3.
            case 3:
                AdLoadListener loadListener = (AdLoadListener) this.owner;
                new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage());
                loadListener.onLoadFailed();
                return;
            case 4:
                AdLoadListener loadListener2 = (AdLoadListener) this.owner;
                new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage());
                loadListener2.onLoadFailed();
                return;
            default:
                AdLoadListener loadListener3 = (AdLoadListener) this.owner;
                new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage());
                loadListener3.onLoadFailed();
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        switch (this.kind) {
            case 0:
                // The paid listener is attached before the ad is stored and the task posted, so it
                // is already in place when the task runs.
                rewardedAd.setOnPaidEventListener(new RewardedPaidEventForwarder((GamRewardedAdapter) this.target));
                GamRewardedAdapter gamRewardedAd = (GamRewardedAdapter) this.target;
                gamRewardedAd.rewardedAd = rewardedAd;
                gamRewardedAd.post(new TaskRunnable(14, this, rewardedAd));
                return;
            case 1:
                rewardedAd.setOnPaidEventListener(new RewardedPaidEventForwarder((GamRewardedAdapter) this.target));
                GamRewardedAdapter gamRewardedAdapter = (GamRewardedAdapter) this.target;
                gamRewardedAdapter.rewardedAd = rewardedAd;
                gamRewardedAdapter.post(new TaskRunnable(25, this, rewardedAd));
                return;
            case 2:
                rewardedAd.setOnPaidEventListener(new RewardedAdPaidListener((RewardedAdHolder) this.target));
                RewardedAdHolder holder = (RewardedAdHolder) this.target;
                holder.rewardedAd = rewardedAd;
                holder.post(new com.unity3d.services.core.properties.a_2(10, this, rewardedAd));
                return;
            case 3:
                RewardedAdSlot slot = (RewardedAdSlot) this.target;
                slot.rewardedAd = rewardedAd;
                // The slot holds the ad and is notified before the owner hears of success.
                slot.notifyLoaded();
                ((AdLoadListener) this.owner).onLoadSucceeded();
                return;
            case 4:
                RewardedAdSlot slot2 = (RewardedAdSlot) this.target;
                slot2.rewardedAd = rewardedAd;
                slot2.notifyLoaded();
                ((AdLoadListener) this.owner).onLoadSucceeded();
                return;
            default:
                RewardedAdSlot slot3 = (RewardedAdSlot) this.target;
                slot3.rewardedAd = rewardedAd;
                slot3.notifyLoaded();
                ((AdLoadListener) this.owner).onLoadSucceeded();
                return;
        }
    }
}
