/*
 * Packs two captured values and an integer selector into one object that can serve as many
 * unrelated callback interfaces, from ad SDK listeners to ExoPlayer listener events and
 * datatransport critical sections. Each callback method casts first and second to the types its
 * branch needs. It then either forwards them to a static helper or calls the listener it is
 * handed. Only execute, get and the single-argument invoke switch on kind, so an instance works
 * only when built with the kind that matches the interface it is used through. Every other method
 * ignores kind.
 */
package ad.internal;

import android.content.Context;
import android.view.MotionEvent;

import com.evrobex.sdk.billing.service.RequestData;
import com.evrobex.sdk.billing.service.RequestResponse;
import com.evrobex.sdk.billing.service.ServiceResponseListener;
import com.evrobex.sdk.billing.usecases.RetryFailedRequests;
import com.applovin.impl.m5_2;
import com.chartboost.sdk.impl.dl_2;
import com.chartboost.sdk.impl.w2_2;
import com.explorestack.protobuf.MessageOrBuilder;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.helpshift.proactive.InAppViewManager;
import com.helpshift.proactive.OnGlobalLayoutCallback;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.NetworkConfig;

import java.lang.reflect.Constructor;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class DispatchingCallback implements cl.DescribableResult, dl_2.b_2, y2.Mapper, ServiceResponseListener, r.CancelListener, ViewIndexingTrigger.OnShakeListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, OnGlobalLayoutCallback, MemoizeFunc, com.mbridge.msdk.config.component.load.downloader.database.c_2.a_2 {
    /**
     * Selects the branch in execute, get and the single-argument invoke; any value not listed in a
     * switch goes to that switch's default branch.
     */
    public final int kind;
    /**
     * Both slots are set once in the constructor and cast on each call, so a value of the wrong
     * type throws ClassCastException at the callback, not at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Kind 6 reports the iterable as successfully handled; every other kind treats second as a
        // map of drops.
        switch (this.kind) {
            case 6:
                Uploader uploader = (Uploader) this.first;
                Iterable iterable = (Iterable) this.second;
                uploader.c.recordSuccess(iterable);
                return null;
            default:
                Uploader uploader2 = (Uploader) this.first;
                HashMap hashMap = (HashMap) this.second;
                // Each entry's key goes in as the source string and its Integer value as the
                // count, all with the INVALID_PAYLOD reason; an empty map reports nothing.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    uploader2.i.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // cl.DescribableResult
    public Object get() {
        // Kinds 0 and 22 build text here; kinds 23 to 28 and the default return whatever the named
        // static helper returns for the two slots.
        switch (this.kind) {
            case 0:
                tk.Version from = (tk.Version) this.first;
                tk.Version to = (tk.Version) this.second;
                // Uses each version's toString, so versions printing as 3 and 2 give "Downgrade
                // detected: 3 -> 2".
                return "Downgrade detected: " + from + " -> " + to;
            case 22:
                // The first slot becomes the bracketed prefix, so a tag "net" and a message
                // rendering as "text" give "[net] text".
                return String.format("[%s] %s", (String) this.first, io.bidmachine.b_2.b((MessageOrBuilder) this.second));
            case 23:
                return AdRequest.l((NetworkConfig) this.first, (String) this.second);
            case 24:
                return AdRequest.a((String) this.first, (Double) this.second);
            case 25:
                return AdResponseAdProcessCallback.f((yk.ProcessCallback) this.first, (al.AdErrorInfo) this.second);
            case 26:
                return AdResponseAdProcessCallback.m((yk.ProcessCallback) this.first, (AdResponse) this.second);
            case 27:
                return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback) this.first, (AdResponse) this.second);
            case 28:
                return ApiRequest.a((Throwable) this.first, (URLConnection) this.second);
            // Every kind outside 0 and 22 to 28 lands here, so first must be a String and second a
            // List.
            default:
                return BidMachine.f((String) this.first, (List) this.second);
        }
    }

    @Override // com.chartboost.sdk.impl.dl_2.b_2
    public void a() {
        // Ignores kind and passes both slots unchanged to the static helper on the first slot's
        // class.
        com.chartboost.sdk.impl.o0_2.a((com.chartboost.sdk.impl.o0_2) this.first, (w2_2) this.second);
    }

    @Override // y2.Mapper
    public Object apply(Object obj) {
        // The mapped input arrives as the third argument, after the two captured values, and the
        // helper's return value is the mapping result.
        return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.b_2) this.first, (MotionEvent) this.second, (m5_2) obj);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kinds 8 to 17, except 10, each pass one changed value with its event time to the
        // matching AnalyticsListener method; kind 10 and any unlisted kind fall to the video size
        // branch.
        switch (this.kind) {
            case 8:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                AudioAttributes audioAttributes = (AudioAttributes) this.second;
                ((AnalyticsListener) obj).onAudioAttributesChanged(eventTime, audioAttributes);
                return;
            case 9:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                PlaybackParameters playbackParameters = (PlaybackParameters) this.second;
                ((AnalyticsListener) obj).onPlaybackParametersChanged(eventTime2, playbackParameters);
                return;
            case 11:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                CueGroup cueGroup = (CueGroup) this.second;
                ((AnalyticsListener) obj).onCues(eventTime3, cueGroup);
                return;
            case 12:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) this.first;
                Player.Commands commands = (Player.Commands) this.second;
                ((AnalyticsListener) obj).onAvailableCommandsChanged(eventTime4, commands);
                return;
            case 13:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) this.first;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.second;
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged(eventTime5, trackSelectionParameters);
                return;
            case 14:
                AnalyticsListener.EventTime eventTime6 = (AnalyticsListener.EventTime) this.first;
                List list = (List) this.second;
                ((AnalyticsListener) obj).onCues(eventTime6, list);
                return;
            case 15:
                AnalyticsListener.EventTime eventTime7 = (AnalyticsListener.EventTime) this.first;
                Tracks tracks = (Tracks) this.second;
                ((AnalyticsListener) obj).onTracksChanged(eventTime7, tracks);
                return;
            case 16:
                AnalyticsListener.EventTime eventTime8 = (AnalyticsListener.EventTime) this.first;
                DeviceInfo deviceInfo = (DeviceInfo) this.second;
                ((AnalyticsListener) obj).onDeviceInfoChanged(eventTime8, deviceInfo);
                return;
            case 17:
                AnalyticsListener.EventTime eventTime9 = (AnalyticsListener.EventTime) this.first;
                Metadata metadata = (Metadata) this.second;
                ((AnalyticsListener) obj).onMetadata(eventTime9, metadata);
                return;
            default:
                AnalyticsListener.EventTime eventTime10 = (AnalyticsListener.EventTime) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // Both the VideoSize overload and the four-field overload are called, so a
                // listener that overrides only one of them still gets the change; a 1920 by 1080
                // size with no rotation and square pixels gives the second call 1920, 1080, 0 and
                // 1.0.
                analyticsListener.onVideoSizeChanged(eventTime10, videoSize);
                analyticsListener.onVideoSizeChanged(eventTime10, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                return;
        }
    }

    @Override // r.CancelListener
    public void onCancel() {
        c7.Cancellable cancellable = (c7.Cancellable) this.first;
        androidx.fragment.app.c_2 onCancelled = (androidx.fragment.app.c_2) this.second;
        // The first slot is cancelled before the second slot runs, so the follow-up sees the task
        // already cancelled; if cancel throws, the follow-up does not run.
        cancellable.cancel();
        onCancelled.run();
    }

    @Override // com.evrobex.sdk.billing.service.ServiceResponseListener
    public void onResponseReceived(RequestResponse requestResponse) {
        // The list, the original request and the received response go together to the retry
        // helper; kind is not consulted.
        RetryFailedRequests.a((List) this.first, (RequestData) this.second, requestResponse);
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public void onShake() {
        // Fires on each shake and hands the settings and the string slot to the static helper.
        CodelessManager.b((FetchedAppSettings) this.first, (String) this.second);
    }

    @Override // com.helpshift.proactive.OnGlobalLayoutCallback
    public void onSuccess(int i, int i2) {
        // The two layout values from the callback are passed after the two captured values.
        InAppViewManager.h((InAppViewManager) this.first, (Context) this.second, i, i2);
    }

    @Override // com.koushikdutta.quack.MemoizeFunc
    public Object process() {
        // The helper's result is the memoized value; the constructor array and list are passed as
        // captured.
        return JavaObject.e((Constructor[]) this.first, (ArrayList) this.second);
    }

    @Override // com.mbridge.msdk.config.component.load.downloader.database.c_2.a_2
    public void a(com.mbridge.msdk.config.component.load.downloader.database.b_2 entry) {
        // The entry from the callback is appended after the captured object and the latch.
        com.mbridge.msdk.config.component.load.downloader.core.g_2.a((com.mbridge.msdk.config.component.load.downloader.core.g_2) this.first, (CountDownLatch) this.second, entry);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // A field of the collector is combined with this iteration's FlagSet into one Events
        // object, which is passed with the player from the second slot to the listener.
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.first;
        Player player = (Player) this.second;
        ((AnalyticsListener) obj).onEvents(player, new AnalyticsListener.Events(flagSet, defaultAnalyticsCollector.f));
    }
}
