/*
 * Packs many unrelated deferred actions into one Runnable. The opcode picks a case in run, and the
 * two untyped fields are cast to whatever that case expects, so a mismatched pair fails with
 * ClassCastException only when run executes, not when it is built. Many cases just forward both
 * values to a static call. Others do the work inline: mapping the active connection to a network
 * type code, a start-up sequence that stores prefs, timestamps and executor tasks, applying a
 * batch of player updates once no operations remain pending, and handing media metrics events to a
 * reporting session. Any opcode outside 0 to 28 falls to the default case.
 */
package app.dispatch2;

import app.coroutines2.SuspendActionLambda;

import analytics.EventAction;
import analytics.EventDispatcher;
import analytics.MetricsCollector;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

import audio.RendererEventDispatcher;

import callbacks.PlatformCallback;

import com.inmobi.media.Ej;
import com.inmobi.media.f3_2;
import com.inmobi.media.k6;
import com.inmobi.media.p2_2;
import com.inmobi.media.sm_2;
import com.inmobi.media.xd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.vungle.ads.internal.load.k_2;
import com.vungle.ads.internal.persistence.FilePreferences;

import common.Checks;
import common.ConnectivityReceiver;
import common.NetworkMonitor;
import common.PlatformInfo;
import common.TelephonyListener;

import app.webkit.compat.CompatAdapter;
import app.webkit.compat.FeatureWrapper;

import concurrent.ExecutorHolder;

import consumers.OutputConsumer;

import coroutines.CoroutineLauncher;

import decoder.DecoderEvent;

import events.IndicativeConfig;

import ad.internal.Scopes;
import ad.internal.SingletonHolder;

import io.bidmachine.AdRequest;
import io.bidmachine.Debugger;
import io.bidmachine.DeviceInfo;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.b2_2;
import io.bidmachine.e2_2;
import io.bidmachine.h2_2;
import io.bidmachine.l2_2;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.v1_2;
import io.bidmachine.z1_2;

import logging.ErrorLogger;

import mediatimeline.MediaTimeline;

import pipeline.PipelineStage;

import playback.ComponentListener;
import playback.CompositeTimeline;
import playback.Counters;
import playback.PlaybackState;
import playback.PlaybackUpdate;
import playback.PlayerCore;
import playback.PlayerListener;
import playback.TimelineHolder;

import playerevents.IntValueEvent;

import app.bidmachine.util.BidMachineDecoderUtils;

import renderer.DispatchTask;
import renderer.MediaRenderer;

import scheduling.Scheduler;

import utils.ImageConstants;
import utils.MathUtils;
import utils.QueuedTask;
import utils.TaskQueue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run, and it decides how first and second are cast.
     */
    public final int opcode;
    /**
     * Typed per case: a Map, a context owner, a player, a metrics collector, a File, and so on.
     */
    public final Object first;
    /**
     * The companion value for the chosen case, often a Context, an event or a builder, cast in
     * run.
     */
    public final Object second;

    /**
     * Nothing is checked here, so a wrong opcode/value pairing only surfaces as a cast failure
     * inside run.
     */
    public MultiTaskRunnable(int i, Object first, Object second) {
        this.opcode = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Declared before the switch because every case shares one scope, and case 7 assigns
        // networkType on each path before reading it.
        int networkType;
        boolean changed;
        switch (this.opcode) {
            case 0:
                k6.a((Map) this.first, (Context) this.second);
                return;
            case 1:
                com.inmobi.media.n1_2.a((com.inmobi.media.n1_2) this.first, (Ej) this.second);
                return;
            case 2:
                com.inmobi.media.n1_2.a((com.inmobi.media.n1_2) this.first, (sm_2) this.second);
                return;
            case 3:
                p2_2.a((p2_2) this.first, (RelativeLayout) this.second);
                return;
            case 4:
                xd.a((f3_2) this.first, (xd) this.second);
                return;
            case 5:
                IndicativeConfig indicativeConfig = (IndicativeConfig) this.first;
                // Stores the new value before comparing, so the field holds it even when it
                // matches the old value and nobody is notified.
                Object newValue = this.second;
                Object oldValue = indicativeConfig.currentValue;
                indicativeConfig.currentValue = newValue;
                // The old value must be non-null here, since equals is called on it.
                if (oldValue.equals(newValue)) {
                    return;
                }
                PlayerListener listener = (PlayerListener) indicativeConfig.listener;
                // The new value must be an Integer for this cast and unboxing to succeed.
                int intValue = ((Integer) newValue).intValue();
                PlayerCore player = listener.owner;
                // ensureReady runs before the two messages and the event, so they reach a prepared
                // player.
                player.ensureReady();
                // The same int goes out as message type 10 to targets 1 and 2, then as event 21
                // wrapped in an IntValueEvent of kind 2.
                player.sendMessage(1, 10, Integer.valueOf(intValue));
                player.sendMessage(2, 10, Integer.valueOf(intValue));
                player.listeners.sendEvent(21, new IntValueEvent(intValue, 2));
                return;
            case 6:
                NetworkMonitor monitor = (NetworkMonitor) this.first;
                Context context = (Context) this.second;
                // Listens for the platform connectivity-change broadcast so the monitor is told
                // each time the connection changes.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ConnectivityReceiver(monitor, 0), intentFilter);
                return;
            case 7:
                ConnectivityReceiver receiver = (ConnectivityReceiver) this.first;
                Context context2 = (Context) this.second;
                NetworkMonitor networkMonitor = (NetworkMonitor) receiver.owner;
                // A null manager leads to code 0 below.
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                // Maps the active network's type and subtype to a network type code
                if (connectivityManager == null) {
                    networkType = 0;
                } else {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // With no active network, or one not connected, the result is 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            // Worked values follow the platform ConnectivityManager type
                            // constants. Mobile types 0, 4 and 5 go on to the subtype switch. Type
                            // 1 (Wi-Fi) gives 2, type 6 gives 5, type 9 gives 7, and every other
                            // type gives 8.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Subtypes are TelephonyManager network types. For example,
                                    // subtype 13 (LTE) gives 5, 1 or 2 gives 3, 18 gives 2, and an
                                    // unlisted subtype such as 16 gives 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            // Subtype 20 (NR) gives 9 only on SDK 29 and above;
                                            // older releases report 0.
                                            if (PlatformInfo.SDK_INT >= 29) {
                                                networkType = 9;
                                                break;
                                            } else {
                                                networkType = 0;
                                                break;
                                            }
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    networkType = 2;
                                    break;
                                case 2:
                                case 3:
                                case 7:
                                default:
                                    networkType = 8;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                            }
                        }
                    } catch (SecurityException e) {
                        networkType = 0;
                    }
                }
                // Only code 5 on SDK 31+ takes the telephony path, and there setNetworkType is not
                // called directly on success, so the stored value must come from the listener.
                if (PlatformInfo.SDK_INT >= 31 && networkType == 5) {
                    // Registers a telephony callback once to refine the mobile network type
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                        // getClass is a null check: a missing telephony service throws
                        // NullPointerException, which the RuntimeException catch turns into the
                        // fallback code.
                        telephonyManager.getClass();
                        TelephonyListener telephonyListener = new TelephonyListener(networkMonitor, 0);
                        // The callback runs on the monitor's executor, and it is unregistered
                        // right after registration in the same step.
                        telephonyManager.registerTelephonyCallback((Executor) networkMonitor.executor, telephonyListener);
                        telephonyManager.unregisterTelephonyCallback(telephonyListener);
                    } catch (RuntimeException e) {
                        // When registration fails for any runtime reason, the unrefined code 5 is
                        // stored instead.
                        networkMonitor.setNetworkType(5);
                        return;
                    }
                } else {
                    networkMonitor.setNetworkType(networkType);
                }
                return;
            case 8:
                k_2.a((com.vungle.ads.internal.load.l_2) this.first, (Throwable) this.second);
                return;
            case 9:
                TaskQueue taskQueue = (TaskQueue) this.first;
                QueuedTask queuedTask = (QueuedTask) this.second;
                try {
                    // Any Throwable from submit is swallowed, so a rejected task is dropped
                    // without a trace.
                    taskQueue.submit(queuedTask);
                    return;
                } catch (Throwable e) {
                    return;
                }
            case 10:
                androidx.room.v_2 task = (androidx.room.v_2) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    // The finally block calls task.a() whether or not the runnable throws, and an
                    // exception still propagates afterward.
                    runnable.run();
                    return;
                } finally {
                    task.a();
                }
            case 11:
                AdRequest.b((v1_2) this.first, (RequestExtension.Builder) this.second);
                return;
            case 12:
                SessionManager.a((SessionManager) this.first, (Context) this.second);
                return;
            case 13:
                v1_2 sdk = (v1_2) this.first;
                Context context3 = (Context) this.second;
                // A Throwable at any step below is logged, and the remaining steps are skipped, so
                // later steps rely on earlier ones having run.
                try {
                    Debugger.setup(context3);
                    SingletonHolder singletonHolder = sdk.f;
                    // requireNonNull makes a missing default prefs object fail at once, which the
                    // outer catch then handles.
                    FeatureWrapper featureWrapper = new FeatureWrapper(Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(context3)), 5);
                    singletonHolder.getClass();
                    singletonHolder.instance = featureWrapper;
                    l2_2 preferenceTracker = sdk.k;
                    preferenceTracker.getClass();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context3);
                    // The listener is registered first, and then each tracked key is replayed
                    // through preferenceTracker.b, so current values take effect without waiting
                    // for a change.
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener((b2_2) preferenceTracker.c);
                    for (String key : l2_2.f) {
                        preferenceTracker.b(defaultSharedPreferences, key);
                    }
                    io.bidmachine.n1_2 initTracker = sdk.n;
                    // compareAndSet lets only the first caller queue the init task for this
                    // tracker. If execute throws, the flag stays true and the task is not queued
                    // again.
                    if (initTracker.a.compareAndSet(false, true)) {
                        ExecutorHolder executorHolder = z1_2.g();
                        io.bidmachine.x0_2 initTask = new io.bidmachine.x0_2(1, context3, initTracker);
                        try {
                            executorHolder.executor.execute(initTask);
                        } catch (Throwable e) {
                        }
                    }
                    h2_2 sessionHandler = sdk.C;
                    CompatAdapter compatAdapter = sessionHandler.c;
                    Objects.requireNonNull(compatAdapter);
                    sessionHandler.a(new e2_2(compatAdapter, 0));
                    // A zero field means the first-launch time is not yet loaded. With a stored
                    // value of 0 on the first run, the current time t is used and written back.
                    // Later runs read t back, so the value stays fixed across launches.
                    if (sdk.z == 0) {
                        SharedPreferences prefs = BidMachineDecoderUtils.getPrefs(context3);
                        long storedLaunchMs = MathUtils.getLong(prefs, "first_app_launch_ms", 0L);
                        long firstLaunchMs = storedLaunchMs != 0 ? storedLaunchMs : System.currentTimeMillis();
                        if (storedLaunchMs == 0) {
                            MathUtils.putLong(prefs, "first_app_launch_ms", firstLaunchMs);
                        }
                        sdk.z = firstLaunchMs;
                    }
                    sdk.r.initialize(context3);
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context3, null);
                    sdk.i();
                    sdk.C.c();
                    Scheduler scheduler = Scopes.scope;
                    ErrorLogger.log("BidMachine", "Init Kt");
                    // Launches a suspend action in the shared scope; it is the last step, after
                    // the setup calls above.
                    CoroutineLauncher.launch(Scopes.scope, null, null, new SuspendActionLambda(2, null, 1), 3);
                    return;
                } catch (Throwable throwable) {
                    ErrorLogger.logError(throwable);
                    return;
                }
            case 14:
                DeviceInfo deviceInfo = (DeviceInfo) this.first;
                InitRequest.Builder builder = (InitRequest.Builder) this.second;
                String model = deviceInfo.getModel();
                int constant = ImageConstants.DEFAULT_VALUE;
                // The model and hardware version are copied only when non-null, so absent values
                // leave the builder's fields unset.
                if (model != null) {
                    builder.setModel(model);
                }
                String hwv = deviceInfo.getHWV();
                if (hwv != null) {
                    builder.setHwv(hwv);
                    return;
                }
                return;
            case 15:
                PipelineStage stage = (PipelineStage) this.first;
                ((OutputConsumer) this.second).accept(stage.getOutput());
                return;
            case 16:
                PlayerCore playerCore = (PlayerCore) this.first;
                PlaybackUpdate update = (PlaybackUpdate) this.second;
                // Each update accounts for some pending operations. For example, 3 pending minus
                // an update of 2 leaves 1, and nothing is applied. A later update of 1 reaches 0
                // and applies its state.
                int remaining = playerCore.pendingOperations - update.operations;
                playerCore.pendingOperations = remaining;
                // A reason from any update in the batch is latched, even when it does not bring
                // the count to zero.
                if (update.hasReason) {
                    playerCore.pendingReason = update.reason;
                    playerCore.hasPendingReason = true;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.state).timeline;
                    // Going from a non-empty timeline to an empty one resets the masked index to
                    // -1 and the masked position to 0.
                    if (!playerCore.state.timeline.isEmpty() && timeline.isEmpty()) {
                        playerCore.maskedIndex = -1;
                        playerCore.maskedPosition = 0;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((CompositeTimeline) timeline).children);
                        // The composite's children must match the holders one-to-one by index, or
                        // checkState fails before any holder is updated.
                        Checks.checkState(asList.size() == playerCore.holders.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((TimelineHolder) playerCore.holders.get(index)).timeline = (MediaTimeline) asList.get(index);
                        }
                    }
                    long position;
                    if (playerCore.hasPendingReason) {
                        // A position change counts as changed unless the new state keeps the same
                        // period id and its start position equals the current position.
                        if (((PlaybackState) update.state).periodId.equals(playerCore.state.periodId) && ((PlaybackState) update.state).startPosition == playerCore.state.currentPosition) {
                            changed = false;
                        } else {
                            changed = true;
                        }
                        if (changed) {
                            // For an empty timeline or an inserted period id, the start position
                            // is used as is. Otherwise the period's offset is added, for example
                            // start 2000 plus offset 500 gives 2500.
                            if (timeline.isEmpty() || ((PlaybackState) update.state).periodId.isInserted()) {
                                position = ((PlaybackState) update.state).startPosition;
                            } else {
                                // Fills the shared period scratch object, which is read on the
                                // next line.
                                timeline.getPeriod(((PlaybackState) update.state).periodId.key, playerCore.period);
                                position = ((PlaybackState) update.state).startPosition + playerCore.period.offset;
                            }
                        } else {
                            // With no change, the fixed value -9223372036854775807 is passed
                            // instead of a position.
                            position = -9223372036854775807L;
                        }
                    } else {
                        changed = false;
                        position = -9223372036854775807L;
                    }
                    // The latch is cleared before updateState, so the next batch starts without a
                    // reason unless one of its updates supplies one.
                    playerCore.hasPendingReason = false;
                    playerCore.updateState((PlaybackState) update.state, 1, changed, playerCore.pendingReason, position, -1, false);
                    return;
                }
                return;
            case 17:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (IronSourceError) this.second);
                return;
            case 18:
                FilePreferences.a((File) this.first, (HashMap) this.second);
                return;
            case 19:
                // Cases 19 to 23 each pass one android.media.metrics event of a different kind to
                // the collector's session.
                MetricsCollector collector = (MetricsCollector) this.first;
                NetworkEvent networkEvent = (NetworkEvent) this.second;
                collector.session.reportNetworkEvent(networkEvent);
                return;
            case 20:
                MetricsCollector collector2 = (MetricsCollector) this.first;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.second;
                collector2.session.reportPlaybackMetrics(playbackMetrics);
                return;
            case 21:
                MetricsCollector collector3 = (MetricsCollector) this.first;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.second;
                collector3.session.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 22:
                MetricsCollector collector4 = (MetricsCollector) this.first;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.second;
                collector4.session.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 23:
                MetricsCollector collector5 = (MetricsCollector) this.first;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.second;
                collector5.session.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 24:
                PlayerView.a((PlayerView) this.first, (Bitmap) this.second);
                return;
            case 25:
                com.vungle.ads.internal.platform.c_2.a((com.vungle.ads.internal.platform.c_2) this.first, (PlatformCallback) this.second);
                return;
            case 26:
                RendererEventDispatcher dispatcher = (RendererEventDispatcher) this.first;
                // The empty block only acquires and releases the counters' lock, so it waits until
                // no other thread holds it before dispatching.
                synchronized ((Counters) this.second) {
                }
                ComponentListener componentListener = dispatcher.listener;
                int sdkInt = PlatformInfo.SDK_INT;
                EventDispatcher eventDispatcher = componentListener.player.analytics;
                // Dispatches event 1013 with action 11, stamped with the event time for the
                // tracker's current entry.
                eventDispatcher.dispatch(eventDispatcher.eventTimeFor(eventDispatcher.tracker.current), 1013, new EventAction(11));
                return;
            case 27:
                CompatAdapter adapter = (CompatAdapter) this.first;
                DecoderEvent decoderEvent = (DecoderEvent) this.second;
                // The adapter's target must be a MediaRenderer for this cast.
                RendererEventDispatcher rendererDispatcher = ((MediaRenderer) adapter.target).eventDispatcher;
                Handler handler = rendererDispatcher.handler;
                // The event is posted as dispatch mode 9 on the renderer's handler. With no
                // handler, the event is dropped.
                if (handler != null) {
                    handler.post(new DispatchTask(rendererDispatcher, decoderEvent, 9));
                    return;
                }
                return;
            case 28:
                CalCpt.h((com.mbridge.msdk.config.manager.callback.c_2) this.first, (HashMap) this.second);
                return;
            default:
                // Also reached by any opcode that no case above lists, so those must carry a File
                // and a String.
                com.vungle.ads.internal.session.b_2.a((File) this.first, (String) this.second);
                return;
        }
    }
}
