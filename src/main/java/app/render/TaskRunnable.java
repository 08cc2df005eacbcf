/*
 * Carries a type number and two objects, and when run performs one small deferred task chosen by
 * type. Types 0, 1, 17 and 18 update a player's video size or log decoder stats. Types 8 to 15 and
 * 20 to 27 turn ad load results, failures and paid events into calls on mediation callbacks. Types
 * 7 and 28 swap a video input surface. The remaining types settle work futures, run a task with a
 * completion call, or forward to ad-form, activity or ActivityHandler objects.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.activity.ComponentActivity;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.util.concurrent.ListenableFuture;

import ads.form.BaseAdElement;

import ads.gam.rewarded.AdRequestHelper;
import ads.gam.rewarded.BannerAdLoadListener;
import ads.gam.rewarded.InterstitialLoadCallback;
import ads.gam.rewarded.RewardedLoadCallback;

import adapters.gam.BannerPaidEventForwarder;
import adapters.gam.GamBannerAdapter;
import adapters.gam.GamInterstitialAdapter;
import adapters.gam.GamRewardedAdapter;
import adapters.gam.InterstitialPaidEventForwarder;
import adapters.gam.RewardedPaidEventForwarder;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import androidx.media3.common.VideoSize;

import ad.process.MediaRequest;

import media.playback.pipeline.VideoRendererPipeline;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; payload and extra must have the types that branch casts to, or
     * run throws ClassCastException.
     */
    public final int type;
    public final Object payload;
    public final Object extra;

    public TaskRunnable(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                EventNotifier eventNotifier = (EventNotifier) this.payload;
                VideoSize receivedFormat = (VideoSize) this.extra;
                mediaplayer.PlayerListener playerListener = eventNotifier.listeners;
                int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                mediaplayer.PlayerImpl playerInstance = playerListener.player;
                // The size is stored on the player before event 25 is sent, so a listener that
                // reads playerInstance.videoSize while handling it already sees the new value.
                playerInstance.videoSize = receivedFormat;
                playerInstance.listenerSet.sendEvent(25, new mediaplayer.VideoSizeEvent(receivedFormat));
                return;

            case 1:
                EventNotifier eventNotifier2 = (EventNotifier) this.payload;
                playback.DecoderStats encoderRef = (playback.DecoderStats) this.extra;
                // Entering and leaving the stats object's monitor makes writes made under that
                // lock by another thread visible before the stats are logged.
                synchronized (encoderRef) {
                }
                mediaplayer.PlayerListener playerListener2 = eventNotifier2.listeners;
                int sdkInt2 = androidx.media3.common.util.Util.SDK_INT;
                analytics.EventCollector collector = playerListener2.player.analyticsCollector;
                // The event time is built from mediaPeriods.readingPeriod rather than from
                // currentEventTime, which the first-frame events use; the event is sent under id
                // 1020.
                analytics.EventTime eventTime = collector.createEventTime(collector.mediaPeriods.readingPeriod);
                collector.sendEvent(eventTime, 1020, new analyticsevents.AnalyticsEvent(eventTime, encoderRef, 12));
                return;

            case 2:
                element.AdElement adForm = (element.AdElement) this.payload;
                MediaRequest mediaRequest = (MediaRequest) this.extra;
                BaseAdElement baseAdElement = adForm.listener;
                // prepare runs first, and request is stored only after it succeeds, so a failing
                // prepare leaves request unchanged. Any Throwable, Errors included, is reported to
                // DebugLog and turned into onFormFailToLoad with an AdError2 that wraps it.
                try {
                    adForm.prepare();
                    adForm.request = mediaRequest;
                    baseAdElement.onFormLoaded(adForm);
                    return;
                } catch (Throwable th) {
                    logging.DebugLog.report(th);
                    baseAdElement.onFormFailToLoad(adForm, new common.AdError2(th));
                    return;
                }

            case 3:
                ((androidx.activity.e0_2) this.extra).setOnBackInvokedDispatcher(((ComponentActivity) this.payload).getOnBackInvokedDispatcher());
                return;

            case 4:
                Runnable runnable = (Runnable) this.payload;
                androidx.room.v_2 completion = (androidx.room.v_2) this.extra;
                // The finally block calls completion.a() whether the runnable returns or throws;
                // an exception from the runnable still propagates after that call.
                try {
                    runnable.run();
                    return;
                } finally {
                    completion.a();
                }

            case 5:
                ((androidx.work.impl.f_2) this.payload).a((workmodel.WorkId) this.extra, false);
                return;

            case 6:
                androidx.work.impl.r_2 workTask = (androidx.work.impl.r_2) this.payload;
                Future future = (ListenableFuture) this.extra;
                // The extra future is cancelled, with mayInterruptIfRunning set to true, only when
                // the value read through the payload is already a futures.Cancellation; otherwise
                // nothing happens.
                if (workTask.r.value instanceof futures.Cancellation) {
                    future.cancel(true);
                    return;
                }
                return;

            case 7:
                videosurface.InputSurfaceHolder surfaceHolder = (videosurface.InputSurfaceHolder) this.payload;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.extra;
                SurfaceTexture newSurfaceTexture = surfaceTexture;
                SurfaceTexture oldSurfaceTexture = surfaceHolder.texture;
                // The steps run in order: build the new Surface, store the texture and surface on
                // the holder, point every listener's player at the new surface, and only then
                // release the old ones. This way no player is left holding a released surface.
                Surface newInputSurface = new Surface(newSurfaceTexture);
                Surface oldInputSurface = surfaceHolder.inputSurface;
                surfaceHolder.texture = newSurfaceTexture;
                surfaceHolder.inputSurface = newInputSurface;
                // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during the loop do not disturb it or throw ConcurrentModificationException.
                for (mediaplayer.PlayerListener playerListener3
                        : (CopyOnWriteArrayList<mediaplayer.PlayerListener>) surfaceHolder.listeners) {
                    int defaultState = mediaplayer.PlayerImpl.DEFAULT_STATE;
                    mediaplayer.PlayerImpl listenerPlayer = playerListener3.player;
                    listenerPlayer.setVideoSurface(newInputSurface);
                }
                // On the first swap the holder has no previous texture or surface, so both are
                // null and nothing is released.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldInputSurface != null) {
                    oldInputSurface.release();
                    return;
                }
                return;

            case 8:
                BannerAdLoadListener bannerAdLoadListener = (BannerAdLoadListener) this.payload;
                LoadAdError loadAdError = (LoadAdError) this.extra;
                mediation.AdLoadCallback adLoadCallback = (mediation.AdLoadCallback) bannerAdLoadListener.callback;
                GamBannerAdapter gamBannerAd = (GamBannerAdapter) bannerAdLoadListener.listener;
                errors.AdErrorInfo adErrorInfo = errors.AdErrorInfo.LOAD_FAILED;
                // Reports a banner load failure: the network's error code and message are wrapped
                // in an AdErrorInfo based on LOAD_FAILED and passed to onAdFailed together with
                // the banner adapter.
                adLoadCallback.onAdFailed(gamBannerAd, new errors.AdErrorInfo(adErrorInfo, loadAdError.getCode(), loadAdError.getMessage()));
                return;

            case 9:
                BannerPaidEventForwarder bannerPaidEventListener = (BannerPaidEventForwarder) this.payload;
                AdValue adValue = (AdValue) this.extra;
                // The AdValue is converted with AdRequestHelper.toEstimatedPrice and passed to the
                // wrapped adapter's onPaidEvent.
                bannerPaidEventListener.adapter.onPaidEvent(AdRequestHelper.toEstimatedPrice(adValue));
                return;

            case 10:
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.payload;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) this.extra;
                mediation.AdInstance adInstance2 = (GamInterstitialAdapter) interstitialLoadCallback.listener;
                mediation.LoadResult loadResult = null;
                // A null ad still reaches onAdLoaded, with a null LoadResult. Otherwise the result
                // pairs the price that extractEstimatedPrice finds in the ad, using a fixed string
                // array, with the string form of the ad's response info.
                if (adManagerInterstitialAd != null) {
                    loadResult = new mediation.LoadResult(AdRequestHelper.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd), adManagerInterstitialAd.getResponseInfo().toString());
                }
                // setLoadResult runs before onAdLoaded, so the callback sees the result already
                // stored on the adapter.
                adInstance2.setLoadResult(loadResult);
                ((mediation.AdLoadCallback) interstitialLoadCallback.callback).onAdLoaded(adInstance2, loadResult);
                return;

            case 11:
                InterstitialLoadCallback interstitialLoadCallback2 = (InterstitialLoadCallback) this.payload;
                LoadAdError loadAdError2 = (LoadAdError) this.extra;
                mediation.AdLoadCallback adLoadCallback2 = (mediation.AdLoadCallback) interstitialLoadCallback2.callback;
                GamInterstitialAdapter gamInterstitialAd = (GamInterstitialAdapter) interstitialLoadCallback2.listener;
                errors.AdErrorInfo adErrorInfo2 = errors.AdErrorInfo.LOAD_FAILED;
                // This is the interstitial version of the banner failure path in type 8.
                adLoadCallback2.onAdFailed(gamInterstitialAd, new errors.AdErrorInfo(adErrorInfo2, loadAdError2.getCode(), loadAdError2.getMessage()));
                return;

            case 12:
                InterstitialPaidEventForwarder interstitialPaidEventListener = (InterstitialPaidEventForwarder) this.payload;
                AdValue adValue2 = (AdValue) this.extra;
                // This is the interstitial version of type 9.
                interstitialPaidEventListener.adapter.onPaidEvent(AdRequestHelper.toEstimatedPrice(adValue2));
                return;

            case 13:
                RewardedLoadCallback rewardedLoadCallback = (RewardedLoadCallback) this.payload;
                LoadAdError loadAdError3 = (LoadAdError) this.extra;
                mediation.AdLoadCallback adLoadCallback3 = (mediation.AdLoadCallback) rewardedLoadCallback.owner;
                GamRewardedAdapter gamRewardedAd = (GamRewardedAdapter) rewardedLoadCallback.target;
                errors.AdErrorInfo adErrorInfo3 = errors.AdErrorInfo.LOAD_FAILED;
                // This is the rewarded-ad version of the failure path, using the callback's owner
                // and target fields instead of callback and listener.
                adLoadCallback3.onAdFailed(gamRewardedAd, new errors.AdErrorInfo(adErrorInfo3, loadAdError3.getCode(), loadAdError3.getMessage()));
                return;

            case 14:
                RewardedLoadCallback rewardedLoadCallback2 = (RewardedLoadCallback) this.payload;
                RewardedAd rewardedAd = (RewardedAd) this.extra;
                mediation.AdInstance adInstance4 = (GamRewardedAdapter) rewardedLoadCallback2.target;
                mediation.LoadResult loadResult2 = null;
                // Same flow as type 10, but with a different fixed string array for price
                // extraction; a null RewardedAd gives a null LoadResult that is still reported as
                // loaded.
                if (rewardedAd != null) {
                    loadResult2 = new mediation.LoadResult(AdRequestHelper.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd), rewardedAd.getResponseInfo().toString());
                }
                adInstance4.setLoadResult(loadResult2);
                ((mediation.AdLoadCallback) rewardedLoadCallback2.owner).onAdLoaded(adInstance4, loadResult2);
                return;

            case 15:
                RewardedPaidEventForwarder paidEventForwarder = (RewardedPaidEventForwarder) this.payload;
                AdValue adValue3 = (AdValue) this.extra;
                // This is the rewarded-ad version of type 9.
                paidEventForwarder.adapter.onPaidEvent(AdRequestHelper.toEstimatedPrice(adValue3));
                return;

            case 16:
                // Casts the holder's owner to VideoRendererPipeline and only dereferences its
                // emptyListener; a wrong owner type or a null listener throws, and otherwise
                // nothing happens.
                VideoRendererPipeline videoRenderer2 = (VideoRendererPipeline) ((subtitle.SubtitleHolder) this.payload).owner;
                videoRenderer2.emptyListener.getClass();
                return;

            case 17:
                videoout.VideoEventNotifier videoNotifier = (videoout.VideoEventNotifier) this.payload;
                videodata.FrameSize frameSize = (videodata.FrameSize) this.extra;
                playback.ComponentListener componentListener = videoNotifier.listener;
                int sdkLevel = androidx.media3.common.util.Util.SDK_INT;
                playback.PlayerCore playerCore = componentListener.player;
                // Same as type 0 for PlayerCore: the frame size is stored before event 25 is sent
                // to its listener set.
                playerCore.videoSize = frameSize;
                playerCore.listenerSet.sendEvent(25, new playback.VideoSizeEvent(frameSize));
                return;

            case 18:
                videoout.VideoEventNotifier videoNotifier2 = (videoout.VideoEventNotifier) this.payload;
                playback.DecoderStats decoderRef = (playback.DecoderStats) this.extra;
                // Same monitor step and reading-period event time as type 1, but this one goes
                // through the PlayerCore stats collector.
                synchronized (decoderRef) {
                }
                playback.ComponentListener componentListener2 = videoNotifier2.listener;
                int sdkLevel2 = androidx.media3.common.util.Util.SDK_INT;
                playback.PlayerCore playerCore2 = componentListener2.player;
                stats.StatsCollector analyticsCollector = playerCore2.statsCollector;
                stats.EventTime analyticsTime = analyticsCollector.createEventTime(analyticsCollector.mediaPeriods.readingPeriod);
                analyticsCollector.sendEvent(analyticsTime, 1020, new com.google.firebase.crashlytics.internal.a_2(analyticsTime, decoderRef, 26));
                return;

            case 19:
                workutils.ForegroundInfoTask foregroundTask = (workutils.ForegroundInfoTask) this.payload;
                futures.SettableResult settableResult = (futures.SettableResult) this.extra;
                // If the task's future is already cancelled, the result is cancelled too and
                // getForegroundInfoAsync is never called; otherwise the worker's future is passed
                // to setFuture.
                if (!(foregroundTask.future.value instanceof futures.Cancellation)) {
                    settableResult.setFuture(foregroundTask.worker.getForegroundInfoAsync());
                    return;
                } else {
                    settableResult.cancel(true);
                    return;
                }

            case 20:
                BannerAdLoadListener bannerAdLoadListener2 = (BannerAdLoadListener) this.payload;
                LoadAdError loadAdError4 = (LoadAdError) this.extra;
                mediation.AdLoadCallback adLoadCallback4 = (mediation.AdLoadCallback) bannerAdLoadListener2.callback;
                GamBannerAdapter gamBannerAdapter = (GamBannerAdapter) bannerAdLoadListener2.listener;
                errors.AdErrorInfo adErrorInfo5 = errors.AdErrorInfo.LOAD_FAILED;
                // Same as type 8; both type numbers reach the same banner failure path.
                adLoadCallback4.onAdFailed(gamBannerAdapter, new errors.AdErrorInfo(adErrorInfo5, loadAdError4.getCode(), loadAdError4.getMessage()));
                return;

            case 21:
                BannerPaidEventForwarder bannerPaidEventForwarder = (BannerPaidEventForwarder) this.payload;
                AdValue adValue4 = (AdValue) this.extra;
                // Same as type 9.
                bannerPaidEventForwarder.adapter.onPaidEvent(AdRequestHelper.toEstimatedPrice(adValue4));
                return;

            case 22:
                InterstitialLoadCallback interstitialLoadCallback3 = (InterstitialLoadCallback) this.payload;
                LoadAdError loadAdError5 = (LoadAdError) this.extra;
                mediation.AdLoadCallback adLoadCallback5 = (mediation.AdLoadCallback) interstitialLoadCallback3.callback;
                GamInterstitialAdapter gamInterstitialAdapter = (GamInterstitialAdapter) interstitialLoadCallback3.listener;
                errors.AdErrorInfo adErrorInfo6 = errors.AdErrorInfo.LOAD_FAILED;
                // Same as type 11.
                adLoadCallback5.onAdFailed(gamInterstitialAdapter, new errors.AdErrorInfo(adErrorInfo6, loadAdError5.getCode(), loadAdError5.getMessage()));
                return;

            case 23:
                InterstitialLoadCallback interstitialLoadCallback4 = (InterstitialLoadCallback) this.payload;
                InterstitialAd interstitialAd2 = (AdManagerInterstitialAd) this.extra;
                mediation.AdInstance adInstance7 = (GamInterstitialAdapter) interstitialLoadCallback4.listener;

                mediation.LoadResult result2;
                // Same logic as type 10, written with an explicit else that gives a null result
                // when there is no ad.
                if (interstitialAd2 != null) {
                    result2 = new mediation.LoadResult(AdRequestHelper.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, interstitialAd2), interstitialAd2.getResponseInfo().toString());
                } else {
                    result2 = null;
                }

                adInstance7.setLoadResult(result2);
                ((mediation.AdLoadCallback) interstitialLoadCallback4.callback).onAdLoaded(adInstance7, result2);
                return;

            case 24:
                InterstitialPaidEventForwarder interstitialPaidEventForwarder = (InterstitialPaidEventForwarder) this.payload;
                AdValue adValue5 = (AdValue) this.extra;
                // Same as type 12.
                interstitialPaidEventForwarder.adapter.onPaidEvent(AdRequestHelper.toEstimatedPrice(adValue5));
                return;

            case 25:
                RewardedLoadCallback rewardedLoadCallback3 = (RewardedLoadCallback) this.payload;
                RewardedAd rewardedAd3 = (RewardedAd) this.extra;
                mediation.AdInstance adInstance9 = (GamRewardedAdapter) rewardedLoadCallback3.target;
                mediation.LoadResult loadResult3 = null;
                // Same as type 14.
                if (rewardedAd3 != null) {
                    loadResult3 = new mediation.LoadResult(AdRequestHelper.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd3), rewardedAd3.getResponseInfo().toString());
                }
                adInstance9.setLoadResult(loadResult3);
                ((mediation.AdLoadCallback) rewardedLoadCallback3.owner).onAdLoaded(adInstance9, loadResult3);
                return;

            case 26:
                RewardedLoadCallback rewardedLoadCallback4 = (RewardedLoadCallback) this.payload;
                LoadAdError loadAdError6 = (LoadAdError) this.extra;
                mediation.AdLoadCallback adLoadCallback6 = (mediation.AdLoadCallback) rewardedLoadCallback4.owner;
                GamRewardedAdapter gamRewardedAdapter = (GamRewardedAdapter) rewardedLoadCallback4.target;
                errors.AdErrorInfo adErrorInfo7 = errors.AdErrorInfo.LOAD_FAILED;
                // Same as type 13.
                adLoadCallback6.onAdFailed(gamRewardedAdapter, new errors.AdErrorInfo(adErrorInfo7, loadAdError6.getCode(), loadAdError6.getMessage()));
                return;

            case 27:
                RewardedPaidEventForwarder rewardedPaidEventForwarder = (RewardedPaidEventForwarder) this.payload;
                AdValue adValue6 = (AdValue) this.extra;
                // Same as type 15.
                rewardedPaidEventForwarder.adapter.onPaidEvent(AdRequestHelper.toEstimatedPrice(adValue6));
                return;

            case 28:
                texture.TextureSurfaceHolder textureHolder = (texture.TextureSurfaceHolder) this.payload;
                SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.extra;
                SurfaceTexture newSurfaceTexture2 = surfaceTexture2;
                // Same swap-then-release order as type 7, but for a TextureSurfaceHolder whose
                // listeners are ComponentListener players.
                SurfaceTexture oldSurfaceTexture2 = textureHolder.texture;
                Surface newInputSurface2 = new Surface(newSurfaceTexture2);
                Surface oldInputSurface2 = textureHolder.inputSurface;
                textureHolder.texture = newSurfaceTexture2;
                textureHolder.inputSurface = newInputSurface2;
                for (playback.ComponentListener componentListener3
                        : (CopyOnWriteArrayList<playback.ComponentListener>) textureHolder.listeners) {
                    componentListener3.player.setVideoSurface(newInputSurface2);
                }
                if (oldSurfaceTexture2 != null) {
                    oldSurfaceTexture2.release();
                }
                if (oldInputSurface2 != null) {
                    oldInputSurface2.release();
                    return;
                }
                return;

            default:
                // Every type not listed above, 29 or higher or negative, lands here, so payload
                // must then be an ActivityHandler and extra an AdjustThirdPartySharing.
                ActivityHandler activityHandler = (ActivityHandler) this.payload;
                ActivityHandler.U((AdjustThirdPartySharing) this.extra, activityHandler);
                return;
        }
    }
}
