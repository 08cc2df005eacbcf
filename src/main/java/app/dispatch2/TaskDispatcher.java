/*
 * Packs thirty deferred tasks into one Runnable: kind selects the branch, and the three untyped
 * slots carry that branch's arguments, which run casts to the types it needs. Many branches just
 * forward their slots to a static method. Others replace player period queues, set up surface sync
 * groups, report to or finish measurement sessions, and load or show ads, logging failures and
 * routing them to callbacks. The convenience constructors only fix the kind and put each argument
 * in the slot its branch reads, so slot placement is the contract between constructor and run.
 */
package app.dispatch2;

import ad.internal.SignalEncoder;
import ad.internal.SignalCollectionTask;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.support.v4.media.session.b_2;
import android.text.TextUtils;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.n_2;
import com.helpshift.Helpshift;
import com.helpshift.core.HSContext;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;
import com.inmobi.media.Ej;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.ib;
import com.inmobi.media.qq;
import com.inmobi.media.ub_2;
import com.vungle.ads.internal.load.k_2;
import com.vungle.ads.internal.model.j3_2;

import common.MathUtils;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.DeviceInfo;
import io.bidmachine.NetworkInitQueue;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import io.bidmachine.SdkCore;

import java.util.Map;

import engine.EngineCollectorHost;
import engine.EnginePlayer;

import enginesource.EngineLoadInfo;
import enginesource.EnginePeriodId;
import enginesource.EngineSourceListener;

import app.ads.AdContainer;
import analytics.AnalyticsHub;
import analytics.PeriodQueueTracker;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.media3.common.util.Assertions;
import app.media.pipeline.SurfaceTransactions;
import app.media.pipeline.TypedHolder;
import app.util.SharedUtils;
import banner.BannerLoader;
import app.playback.CodecAdapterWrapper;
import common.AdError2;
import common.ImageCallback;
import common.ImageConstants;
import common.MediaSize;
import common.ViewPoster;
import coroutine.tasks.ContinuationCallback;
import ads.form.AdController;
import ads.form.AdControllerHolder;
import engineanalytics.EngineAnalyticsHub;
import engineanalytics.EnginePeriodQueueTracker;
import engineapi.EnginePlayerApi;
import errors.AdErrorInfo;
import events.AdLoadListener;
import events.ListenerTarget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import gam.AdRegistry;
import gam.RegisteredAd;
import items.ScoredItem;
import gam.ShowEventListener;
import gam.ShowListener;
import gam.ShowableAd;
import internalad.AdEventListener;
import internalad.AdInstance;
import internalad.AdLoadCallback;
import internalad.DisplayableAd;
import mediation.ShowCallback;
import listeners.AdViewListener;
import logging.ErrorLogger;
import measurement.AdSessionWrapper;
import ad.process.AdPayload;
import playback.PlayerApi;
import player.CollectorHost;
import player.ListenerBundle;
import player.PendingUpdate;
import player.PlayerImpl;
import queue.PendingQueue;
import render.SurfaceSyncOwner;
import request.AdRequestInfo;
import source.MediaPeriodRef;
import tracking.TrackerListener;
import tracking.ViewTracker;
import video.SurfaceSyncTracker;
import ad.view.AdView2;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run; 0 to 28 have their own cases, and every other value, 29 or not,
     * runs the default branch.
     */
    public final int kind;
    /**
     * Untyped argument slots; each branch casts them to its own types, so a slot holding the wrong
     * type fails with ClassCastException only when run executes.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public TaskDispatcher(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes kind 4 and stores the ub_2 in arg1 and the Ej in arg2, the reverse of the parameter
     * order, matching the casts in case 4.
     */
    public TaskDispatcher(Ej type, ub_2 instance, String param) {
        this.kind = 4;
        this.arg2 = type;
        this.arg1 = instance;
        this.arg3 = param;
    }

    /**
     * Fixes kind 6: the URL goes to arg1, the callback to arg2 and the Context to arg3, which is
     * where case 6 reads them.
     */
    public TaskDispatcher(Context context, String url, ImageCallback callback) {
        this.kind = 6;
        this.arg3 = context;
        this.arg1 = url;
        this.arg2 = callback;
    }

    /**
     * For branches whose third slot is a Context, such as kinds 0, 3, 8, 21 and 28; the Context
     * parameter comes second but lands in arg3.
     */
    public TaskDispatcher(Object arg1, Context context, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = context;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Cases 0 to 5 pass the slots straight to a static method, casting each to that
            // method's parameter type.
            case 0:
                ib.a((ib) this.arg1, (Ej) this.arg2, (Context) this.arg3);
                break;
            case 1:
                com.inmobi.media.n1_2.a((com.inmobi.media.n1_2) this.arg1, (Function0) this.arg2, (Function1) this.arg3);
                break;
            case 2:
                com.inmobi.media.n1_2.a((com.inmobi.media.n1_2) this.arg1, (Ej) this.arg2, (String) this.arg3);
                break;
            case 3:
                qq.a((AdConfig.WebAssetCacheConfig) this.arg1, (qq) this.arg2, (Context) this.arg3);
                break;
            case 4:
                ub_2.a((Ej) this.arg2, (ub_2) this.arg1, (String) this.arg3);
                break;
            case 5:
                k_2.a((com.vungle.ads.internal.load.l_2) this.arg1, (j3_2) this.arg2, (com.vungle.ads.internal.network.o_2) this.arg3);
                break;
            case 6:
                // Case 6 passes the URL through e_2.D, gives the Context and that result to
                // MathUtils.load, and hands the loaded value with the callback to ViewPoster.post.
                ImageCallback callback6 = (ImageCallback) this.arg2;
                Context context6 = (Context) this.arg3;
                String resolved = androidx.core.app.e_2.D((String) this.arg1);
                CoroutineDispatcher dispatcher = ViewPoster.dispatcher;
                ViewPoster.post(MathUtils.load(context6, resolved), callback6);
                break;
            case 7:
                // Cases 7 and 8 are plain forwards; case 8 reads its slots in the order arg1,
                // arg3, arg2.
                AdRequest.n((SdkCore) this.arg1, (MaskedSignals.Builder) this.arg2, (SignalEncoder) this.arg3);
                break;
            case 8:
                BidMachine.b((BidTokenCallback) this.arg1, (Context) this.arg3, (AdPlacementConfig) this.arg2);
                break;
            case 9:
                NetworkInitQueue queue = (NetworkInitQueue) this.arg1;
                InitRequest.Builder builder = (InitRequest.Builder) this.arg2;
                SdkCore sdkCore = (SdkCore) this.arg3;
                // v_2.b runs on queue.context before v_2.a reads from it; keep that order. The ifa is
                // always set.
                io.bidmachine.v_2.b(queue.context);
                builder.setIfa(io.bidmachine.v_2.a(queue.context));
                String vendorId = sdkCore.fingerprintCache.getBmifv();
                // TextUtils.isEmpty is true for null as well as empty, so the builder's ifv is
                // left untouched in both cases.
                if (!TextUtils.isEmpty(vendorId)) {
                    builder.setIfv(vendorId);
                }
                break;
            case 10:
                DeviceInfo deviceInfo = (DeviceInfo) this.arg1;
                MaskedSignals.Builder signalBuilder10 = (MaskedSignals.Builder) this.arg2;
                SignalEncoder encoder10 = (SignalEncoder) this.arg3;
                String model = deviceInfo.getModel();
                int defaultValue10 = ImageConstants.DEFAULT_SIZE;
                // Model and hardware version are handled the same way: each is converted with
                // b_2.N, encoded to a string by the captured encoder and passed through
                // SharedUtils.toStringValue before being set; a null value leaves that builder
                // field unset.
                if (model != null) {
                    signalBuilder10.setModel(SharedUtils.toStringValue(encoder10.encodeToString(b_2.N(model))));
                }
                String hwv = deviceInfo.getHwv();
                if (hwv != null) {
                    signalBuilder10.setHwv(SharedUtils.toStringValue(encoder10.encodeToString(b_2.N(hwv))));
                }
                break;
            case 11:
                CollectorHost cueHandler11 = (CollectorHost) this.arg1;
                ImmutableList.Builder listBuilder11 = (ImmutableList.Builder) this.arg2;
                MediaPeriodRef mediaItem11 = (MediaPeriodRef) this.arg3;
                // Case 11 installs a freshly built period queue into the analytics tracker and
                // refreshes its timelines from the player.
                AnalyticsHub adGroupInfos11 = cueHandler11.analytics;
                ImmutableList list11 = listBuilder11.build();
                PeriodQueueTracker adBreakInfo11 = adGroupInfos11.queueTracker;
                PlayerApi player11 = adGroupInfos11.player;
                // These two calls only null-check player and tracker, so a missing one throws
                // before the tracker is changed.
                player11.getClass();
                adBreakInfo11.getClass();
                adBreakInfo11.queue = ImmutableList.copyOf(list11);
                // For a list [p0, p1], playingPeriod becomes p0 and readingPeriod the captured
                // period; an empty list replaces the queue but keeps both previous period fields,
                // and the captured period is not null-checked then.
                if (!list11.isEmpty()) {
                    adBreakInfo11.playingPeriod = (MediaPeriodRef) list11.get(0);
                    mediaItem11.getClass();
                    adBreakInfo11.readingPeriod = mediaItem11;
                }
                // currentPeriod is derived only when unset, from the player, the new queue, the
                // playing period and the tracker's period; an existing value is kept.
                if (adBreakInfo11.currentPeriod == null) {
                    adBreakInfo11.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                            player11,
                            adBreakInfo11.queue,
                            adBreakInfo11.playingPeriod,
                            adBreakInfo11.period);
                }
                // Requires the player to be a PlayerImpl, otherwise ClassCastException is thrown
                // after the queue was already replaced.
                adBreakInfo11.updateTimelines(((PlayerImpl) player11).getCurrentTimeline());
                break;
            case 12:
                SurfaceSyncTracker reporter12 = (SurfaceSyncTracker) this.arg1;
                SurfaceView surfaceView12 = (SurfaceView) this.arg2;
                Runnable initTask12 = (Runnable) this.arg3;
                // getRootSurfaceControl can return null, in which case no sync group is created
                // and the passed task does not run at all.
                AttachedSurfaceControl surfaceControl12 = surfaceView12.getRootSurfaceControl();
                if (surfaceControl12 != null) {
                    SurfaceSyncGroup hook121 = SyncGroupFactory.newGroup();
                    // The group is stored on the tracker before the surface is added, then the
                    // task runs, and only afterwards is SurfaceTransactions.applyOnDraw called;
                    // checkState throws IllegalStateException if add returns false, leaving the
                    // stored group in place and the task not run.
                    reporter12.syncGroup = hook121;
                    Assertions.checkState(hook121.add(surfaceControl12, new io.bidmachine.e_2(4)));
                    initTask12.run();
                    SurfaceTransactions.applyOnDraw(surfaceControl12, n_2.i());
                }
                break;
            case 13:
                SurfaceSyncOwner playerMetrics13 = (SurfaceSyncOwner) this.arg1;
                SurfaceView surfaceView13 = (SurfaceView) this.arg2;
                PendingUpdate transactionTask13 = (PendingUpdate) this.arg3;
                // Unlike case 12, the owner is null-checked up front; otherwise case 13 follows
                // the same sequence with a PendingUpdate as the task.
                playerMetrics13.getClass();
                AttachedSurfaceControl surfaceControl13 = surfaceView13.getRootSurfaceControl();
                if (surfaceControl13 != null) {
                    SurfaceSyncGroup hook131 = SyncGroupFactory.newGroup();
                    playerMetrics13.syncGroup = hook131;
                    Assertions.checkState(hook131.add(surfaceControl13, new io.bidmachine.e_2(4)));
                    transactionTask13.run();
                    SurfaceTransactions.applyOnDraw(surfaceControl13, n_2.i());
                }
                break;
            case 14:
                // Plain forward of the context, application and map.
                Helpshift.j((HSContext) this.arg1, (Application) this.arg2, (Map) this.arg3);
                break;
            case 15:
                // Case 15 is the same queue update as case 11 on the engine-side types, with
                // EnginePlayer required for the timeline refresh.
                EngineCollectorHost adBreakInfo15 = (EngineCollectorHost) this.arg1;
                ImmutableList.Builder listBuilder15 = (ImmutableList.Builder) this.arg2;
                EnginePeriodId mediaItem15 = (EnginePeriodId) this.arg3;

                EngineAnalyticsHub adGroupInfos15 = adBreakInfo15.analytics;
                ImmutableList list15 = listBuilder15.build();
                EnginePeriodQueueTracker adBreakInfo15x = adGroupInfos15.queueTracker;
                EnginePlayerApi player15 = adGroupInfos15.player;
                player15.getClass();
                adBreakInfo15x.getClass();
                adBreakInfo15x.queue = ImmutableList.copyOf(list15);
                if (!list15.isEmpty()) {
                    adBreakInfo15x.playingPeriod = (EnginePeriodId) list15.get(0);
                    mediaItem15.getClass();
                    adBreakInfo15x.readingPeriod = mediaItem15;
                }
                if (adBreakInfo15x.currentPeriod == null) {
                    adBreakInfo15x.currentPeriod = EnginePeriodQueueTracker.findCurrentPeriod(
                            player15,
                            adBreakInfo15x.queue,
                            adBreakInfo15x.playingPeriod,
                            adBreakInfo15x.period);
                }
                adBreakInfo15x.updateTimelines(((EnginePlayer) player15).getCurrentTimeline());
                break;
            case 16:
                TypedHolder holder16 = (TypedHolder) this.arg1;
                Pair pair16 = (Pair) this.arg2;
                EngineLoadInfo callback16 = (EngineLoadInfo) this.arg3;
                ((EngineAnalyticsHub) ((ListenerBundle) holder16.value).collector)
                        .onMediaEvent((Integer) pair16.first, (EnginePeriodId) pair16.second, callback16);
                break;
            case 17:
                AdSessionWrapper wrapper17 = (AdSessionWrapper) this.arg1;
                ErrorType errorType17 = (ErrorType) this.arg2;
                String cause17 = (String) this.arg3;
                // These null checks sit outside the try, so a null error type or cause escapes run
                // instead of being logged.
                errorType17.getClass();
                cause17.getClass();
                try {
                    AdSession session17 = wrapper17.adSession;
                    // With no session the error is neither reported nor logged as an event.
                    if (session17 != null) {
                        session17.error(errorType17, cause17);
                        ErrorLogger.logEvent(wrapper17.tag, "error");
                    }
                } catch (Throwable t17) {
                    ErrorLogger.logError(t17);
                }
                break;
            case 18:
                AdSessionWrapper wrapper18 = (AdSessionWrapper) this.arg1;
                Runnable callback18 = (Runnable) this.arg2;
                Handler handler18 = (Handler) this.arg3;
                try {
                    // Event handles are cleared before the session is finished, and the destroy
                    // event is logged even when there is no session.
                    wrapper18.mediaEvents = null;
                    wrapper18.adEvents = null;
                    AdSession session18 = wrapper18.adSession;
                    if (session18 != null) {
                        session18.finish();
                    }
                    ErrorLogger.logEvent(wrapper18.tag, "destroy");
                    // The callback is posted only when present, after destroyDelayMillis; a throw
                    // anywhere in this block, including a null handler given with a callback, is
                    // logged rather than propagated.
                    if (callback18 != null) {
                        handler18.postDelayed(callback18, wrapper18.destroyDelayMillis());
                    }
                } catch (Throwable t18) {
                    ErrorLogger.logError(t18);
                }
                break;
            case 19:
                ViewTracker manager19 = (ViewTracker) this.arg1;
                CodecAdapterWrapper viewInfo19 = (CodecAdapterWrapper) this.arg2;
                ContinuationCallback callback19 = (ContinuationCallback) this.arg3;
                TrackerListener adSession19 = manager19.listener;
                // Nothing happens without a listener; a listener that is not an AdControllerHolder
                // throws ClassCastException, and the collector is handed a SignalCollectionTask of
                // kind 5 holding the controller and the callback.
                if (adSession19 != null) {
                    AdControllerHolder container19 = (AdControllerHolder) adSession19;
                    AdController controller19 = container19.controller;
                    controller19.collector.collect(
                            controller19.placement,
                            viewInfo19,
                            new SignalCollectionTask(5, controller19, callback19));
                }
                break;
            case 20:
                AdRegistry processor20 = (AdRegistry) this.arg1;
                RegisteredAd adContainer20 = (RegisteredAd) this.arg2;
                AdsFormat format20 = (AdsFormat) this.arg3;
                processor20.getClass();
                // The registered ad runs before, and outside, the lock; only removing its id from
                // the per-format map is synchronized, and a format with no map is skipped.
                adContainer20.run();
                String id20 = adContainer20.id;
                synchronized (processor20.lock) {
                    Map byId20 = (Map) processor20.adsByFormat.get(format20);
                    if (byId20 != null) {
                        byId20.remove(id20);
                    }
                }
                break;
            case 21:
                ScoredItem adUnit21 = (ScoredItem) this.arg1;
                AdLoadListener request21 = (AdLoadListener) this.arg2;
                Context context21 = (Context) this.arg3;
                try {
                    // Status 2 is set before load so it is in place even if load throws; any
                    // Throwable is logged and reported to the listener through onLoadError.
                    adUnit21.status = 2;
                    adUnit21.load(context21, request21);
                } catch (Throwable t21) {
                    ErrorLogger.logError(t21);
                    AdErrorInfo.fromException("Exception loading InternalGAM object", t21);
                    request21.onLoadError();
                }
                break;
            case 22:
                ShowableAd adContainer22 = (ShowableAd) this.arg1;
                Activity activity22 = (Activity) this.arg2;
                ShowListener eventListener22 = (ShowListener) this.arg3;
                try {
                    // Status 4 is set before show; on failure the listener must be a
                    // ShowEventListener whose target is an AdContainer holding an
                    // AdProcessCallback, or the cast in the catch block throws out of run.
                    adContainer22.status = 4;
                    adContainer22.show(activity22, eventListener22);
                } catch (Throwable t22) {
                    ErrorLogger.logError(t22);
                    AdErrorInfo errorInfo22 = AdErrorInfo.fromException("Exception showing InternalGAM object", t22);
                    ((AdProcessCallback) ((AdContainer) ((ShowEventListener) eventListener22).target).container).processShowFail(errorInfo22);
                }
                break;
            case 23:
                BannerLoader adException23 = (BannerLoader) this.arg1;
                AdRequestInfo response23 = (AdRequestInfo) this.arg2;
                AdError2 errorCode23 = (AdError2) this.arg3;
                // The request info is null-checked even when no holder is set to receive the
                // failure.
                response23.getClass();
                TypedHolder hook23 = adException23.holder;
                if (hook23 != null) {
                    hook23.notifyFailure(adException23, response23, errorCode23);
                }
                break;
            case 24:
                PendingQueue logListener24 = (PendingQueue) this.arg1;
                Handler handler24 = (Handler) this.arg2;
                Runnable disableAdBlockTimeTracking24 = (Runnable) this.arg3;
                // The task is null-checked first, so a null task throws before any queued items
                // are cleared; clearing happens before the post.
                disableAdBlockTimeTracking24.getClass();
                logListener24.items.clear();
                handler24.post(disableAdBlockTimeTracking24);
                break;
            case 25:
                ListenerTarget loader25 = (ListenerTarget) this.arg1;
                EngineSourceListener activeAds25 = (EngineSourceListener) this.arg2;
                EngineLoadInfo placementId25 = (EngineLoadInfo) this.arg3;
                // Forwards the loader's window index and period id together with the load info.
                activeAds25.onMediaEvent(loader25.windowIndex, loader25.periodId, placementId25);
                break;
            case 26:
                AdView2 bannerAd26 = (AdView2) this.arg1;
                AdRequestInfo eventLoggingManager26 = (AdRequestInfo) this.arg2;
                AdError2 adError26 = (AdError2) this.arg3;
                // As in case 23, the request info is null-checked before the listener lookup; with
                // no listener the failure is dropped.
                eventLoggingManager26.getClass();
                AdViewListener signalGenerator26 = bannerAd26.listener;
                if (signalGenerator26 != null) {
                    signalGenerator26.onAdFailed(bannerAd26, eventLoggingManager26, adError26);
                }
                break;
            case 27:
                AdView2 bannerAd27 = (AdView2) this.arg1;
                MediaSize mediaSize27 = (MediaSize) this.arg2;
                AdPayload wrapper27 = (AdPayload) this.arg3;
                // Unlike case 26, nothing is null-checked before the listener lookup.
                AdViewListener adLoadListener27 = bannerAd27.listener;
                if (adLoadListener27 != null) {
                    adLoadListener27.onAdLoaded(bannerAd27, mediaSize27, wrapper27);
                }
                break;
            case 28:
                AdInstance adManager28 = (AdInstance) this.arg1;
                AdLoadCallback adLoadCallback28 = (AdLoadCallback) this.arg2;
                Context context28 = (Context) this.arg3;
                try {
                    // Mirrors case 21 with state instead of status: state 2 is set before load,
                    // and a throw becomes onLoadFailed with error info built from it.
                    adManager28.state = 2;
                    adManager28.load(context28, adLoadCallback28);
                } catch (Throwable t28) {
                    ErrorLogger.logError(t28);
                    adLoadCallback28.onLoadFailed(adManager28, AdErrorInfo.fromException("Exception loading InternalAd object", t28));
                }
                break;
            default:
                // Reached for kind 29 and any other unlisted kind; the ad is null-checked outside
                // the try, state 4 is set before show, and a show failure goes to processShowFail
                // through the AdEventListener target chain.
                DisplayableAd adManager29 = (DisplayableAd) this.arg1;
                Activity activity29 = (Activity) this.arg2;
                ShowCallback showCallback29 = (ShowCallback) this.arg3;
                adManager29.getClass();
                try {
                    adManager29.state = 4;
                    adManager29.show(activity29, showCallback29);
                } catch (Throwable t29) {
                    ErrorLogger.logError(t29);
                    AdErrorInfo errorInfo29 = AdErrorInfo.fromException("Exception showing InternalAd object", t29);
                    ((AdProcessCallback) ((AdContainer) ((AdEventListener) showCallback29).target).container).processShowFail(errorInfo29);
                }
                break;
        }
    }
}
