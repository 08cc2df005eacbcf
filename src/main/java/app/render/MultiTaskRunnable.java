/*
 * Packs a target, an argument and a long timestamp into one Runnable, and run picks a callback by
 * kind. Kinds 0 and 1 report a rendered first frame to a player's analytics collector, and also to
 * its listener set when the frame went to the player's current output. Kind 4 forwards to a video
 * renderer event listener. The other kinds hand the stored values to static methods of the
 * target's class.
 */
package app.render;

import android.content.Context;

import com.applovin.impl.n5_2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.helpshift.analytics.HSAnalyticsEventDM;
import com.ironsource.Ea;
import com.ironsource.Va;
import com.ironsource.d3_2;
import com.unity3d.mediation.LevelPlayAdError;

import org.json.JSONArray;

public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final long timestampUs;
    public final Object first;
    public final Object argument;

    public MultiTaskRunnable(long timestamp, String name, Context context) {
        this.kind = 3;
        this.timestampUs = timestamp;
        this.first = (Object) name;
        this.argument = context;
    }

    /**
     * General form: the caller picks kind, and target and argument must have the types that kind's
     * branch casts to, or run throws ClassCastException.
     */
    public MultiTaskRunnable(Object target, Object argument, long timestamp, int kind) {
        this.kind = kind;
        this.first = target;
        this.argument = argument;
        this.timestampUs = timestamp;
    }

    /**
     * The millisecond value goes into the same field that other kinds use, and run passes it on
     * unchanged.
     */
    public MultiTaskRunnable(Va source, long timestampMs, LevelPlayAdError error) {
        this.kind = 6;
        this.first = source;
        this.timestampUs = timestampMs;
        this.argument = error;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestampUs;
        Object arg = this.argument;
        Object target = this.first;
        switch (kind) {
            case 2:
                n5_2.a((n5_2) target, (Thread) arg, timestamp);
                return;
            case 3:
                ActivityLifecycleTracker.a(timestamp, (String) target, (Context) arg);
                return;
            case 4:
                // castNonNull does no runtime check, so a null listener only fails when
                // onRenderedFirstFrame is called.
                Util.castNonNull(((VideoRendererEventListener.EventDispatcher) target).b)
                        .onRenderedFirstFrame(arg, timestamp);
                return;
            case 5:
                Ea.e((Ea) target, (d3_2.c_2) arg, timestamp);
                return;
            case 6:
                Va.k((Va) target, timestamp, (LevelPlayAdError) arg);
                return;
            case 0:
                mediaplayer.PlayerListener listeners = ((EventNotifier) target).listeners;
                int sdkInt = util.DeviceUtil.SDK_INT;
                mediaplayer.PlayerImpl player = listeners.player;
                analytics.EventCollector collector = player.analyticsCollector;
                analytics.EventTime eventTime = collector.currentEventTime();
                Object output = arg;
                // Every first-frame report goes to the collector under event id 26, whether or not
                // the output matches; the two player paths differ only in the trailing 1 or 0 and
                // the listener event built below.
                collector.sendEvent(eventTime, 26, new stats.RenderedFrameEvent(eventTime, output, timestamp, 1));
                // Uses reference equality: listeners hear of the frame only when it went to the
                // object currently set as the player's video output, not to one that has since
                // been replaced.
                if (player.videoOutput == output) {
                    player.listenerSet.sendEvent(26, new events.PlayerEvent(5));
                    return;
                }
                return;
            case 1:
                playback.ComponentListener listeners2 = ((videoout.VideoEventNotifier) target).listener;
                int sdkLevel = platform.DeviceInfo.SDK_INT;
                playback.PlayerCore player2 = listeners2.player;
                stats.StatsCollector analyticsCollector = player2.statsCollector;
                stats.EventTime eventTime2 = analyticsCollector.currentEventTime();
                Object output2 = arg;
                analyticsCollector.sendEvent(eventTime2, 26, new stats.RenderedFrameEvent(eventTime2, output2, timestamp, 0));
                if (player2.videoOutput == output2) {
                    player2.listenerSet.sendEvent(26, new callbacks.PlayerEventCall(13));
                    return;
                }
                return;
            default:
                // Every kind not listed above, including 7 and higher or a negative kind, ends up
                // here, so target must then be HSAnalyticsEventDM and argument a JSONArray.
                HSAnalyticsEventDM.a((HSAnalyticsEventDM) target, (JSONArray) arg, timestamp);
                return;
        }
    }
}
