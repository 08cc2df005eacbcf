/*
 * Drives a PlayerSession's video pipeline. initialize must run first, on a thread with a Looper:
 * it creates the session's event loop and loads the effect graph, moving the session from state 0
 * to 1. Positions are queued in the session's timestamps and pushed into VideoRendererPipeline,
 * and resetPipeline trims each queue to its newest entry and posts work on the event loop. Setters
 * for scaling, surface, speed, effects and frame listener forward into the session, most only when
 * the value changes.
 */
package media.playback.pipeline;

import app.render.FrameTimingHelper;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import media.common.ColorSpec;
import media.common.FrameInfo;
import media.common.FrameProcessingException;
import media.common.TrackFormatBuilder;

import com.google.common.collect.ImmutableList;

import tasks.PurchaseQueryTask;

import media.util.Checks;
import media.util.LongQueue;
import media.util.Platform;
import media.util.SurfaceSize;
import media.util.TaskHandler;
import media.util.TimeSource;
import media.util.TimedQueue;

import java.util.List;
import java.util.concurrent.Executor;

public final class PlayerController {
    public ImmutableList effects;
    public io.bidmachine.media3.common.b_2 outputFormat;
    /**
     * Unset while it equals Long.MIN_VALUE + 1, the marker every time field here uses for no
     * value; setPositionUs then keys the next timestamp at 0.
     */
    public long pendingPositionUs;
    public Executor executor;
    public final PlayerSession session;

    public PlayerController(PlayerSession playerSession, Context context) {
        this.session = playerSession;
        Platform.init(context);
        this.effects = ImmutableList.of();
        this.pendingPositionUs = -9223372036854775807L;
        // Starts with the shared inline executor from PlayerSession.
        this.executor = PlayerSession.DIRECT_EXECUTOR;
    }

    public final void resetPipeline(boolean resetRenderer) {
        this.pendingPositionUs = -9223372036854775807L;
        PlayerSession playerSession = this.session;
        VideoRendererPipeline videoRendererPipeline = playerSession.pipeline;
        TimedQueue timestamps = playerSession.timestamps;
        // Before initialize has set state 1, only pendingPositionUs is cleared and every queue
        // stays as it was.
        if (playerSession.state == 1) {
            if (resetRenderer) {
                // Clears the renderer's frame timing and release times and puts it back in state
                // 1.
                FrameReleaseController releaseController = videoRendererPipeline.renderer;
                FrameTimingHelper frameTiming = releaseController.frameTiming;
                frameTiming.frameIndex = 0;
                frameTiming.lastFrameTimeNs = -1;
                frameTiming.pendingFrameTimeNs = -1;
                releaseController.initialPositionUs = -9223372036854775807L;
                releaseController.lastFrameTimeUs = -9223372036854775807L;
                releaseController.setState(1);
                releaseController.deadlineUs = -9223372036854775807L;
            }
            FrameRenderQueue renderQueue = videoRendererPipeline.pipeline;
            TimedQueue sizeQueue = renderQueue.sizeQueue;
            LongQueue frameQueue = renderQueue.frameQueue;
            frameQueue.head = 0;
            frameQueue.size = 0;
            renderQueue.lastTimestampUs = -9223372036854775807L;
            TimedQueue positionQueue = renderQueue.positionQueue;
            // Keep only the newest queued entry and re-add it at time zero.
            if (positionQueue.size() > 0) {
                Checks.checkArgument(positionQueue.size() > 0);
                // With entries A, B, C keyed 100, 200, 300, this loop drops A and B, and C is then
                // re-added under key 0.
                while (positionQueue.size() > 1) {
                    positionQueue.pollFirst();
                }
                Object e = positionQueue.pollFirst();
                e.getClass();
                positionQueue.add(0, (Long) e);
            }
            // The size queue is trimmed the same way, keeping its newest FrameInfo at key 0.
            if (sizeQueue.size() > 0) {
                Checks.checkArgument(sizeQueue.size() > 0);
                while (sizeQueue.size() > 1) {
                    sizeQueue.pollFirst();
                }
                Object e2 = sizeQueue.pollFirst();
                e2.getClass();
                sizeQueue.add(0, (FrameInfo) e2);
            }
            videoRendererPipeline.pendingQueue.clear();
            // Only the newest requested position survives; it is re-sent to the pipeline with the
            // current offset, and an empty queue sends nothing.
            while (timestamps.size() > 1) {
                timestamps.pollFirst();
            }
            if (timestamps.size() == 1) {
                Object e3 = timestamps.pollFirst();
                e3.getClass();
                videoRendererPipeline.updatePosition(((Long) e3).longValue(), playerSession.offsetUs);
            }
            playerSession.lastRenderTimeUs = -9223372036854775807L;
            TaskHandler eventLoop = playerSession.eventLoop;
            // The event loop exists only after initialize, which the state check above already
            // implies.
            Checks.checkNotNull(eventLoop);
            eventLoop.post(new PurchaseQueryTask(playerSession));
        }
    }

    public final boolean initialize(io.bidmachine.media3.common.b_2 format) {
        try {
            PlayerSession playerSession = this.session;
            // A second initialize, or one after the state has moved on, fails this check.
            Checks.checkState(playerSession.state == 0);
            ColorSpec colorSpec = format.B;
            if ((colorSpec == null || !colorSpec.isValid() ? ColorSpec.DEFAULT : colorSpec).mode == 7 && Platform.SDK_VERSION < 34) {
                ColorSpec fallback = ColorSpec.DEFAULT;
            }
            TimeSource timeSource = playerSession.clockFactory;
            // The event loop is bound to the calling thread's Looper, so initialize must run on a
            // thread that has one.
            Looper myLooper = Looper.myLooper();
            Checks.checkNotNull(myLooper);
            playerSession.eventLoop = timeSource.createHandler(myLooper, null);
            try {
                playerSession.graphLoader.load();
                // State becomes 1 only after the graph loads, so a failed load leaves the session
                // at 0 and initialize may run again.
                playerSession.state = 1;
                return true;
            } catch (FrameProcessingException e) {
                // The graph error is wrapped with the input format, and the outer catch rethrows
                // that object unchanged.
                throw new VideoSinkException(e, format);
            }
        } catch (Throwable e2) {
            // Any throwable, checked or not, leaves without being declared or wrapped.
            throw rethrowUnchecked(e2);
        }
    }

    public final void setScalingMode(int mode) {
        FrameTimingHelper frameTiming = this.session.pipeline.renderer.frameTiming;
        // Timing is recomputed only when the mode actually changes.
        if (frameTiming.scalingMode != mode) {
            frameTiming.scalingMode = mode;
            frameTiming.update(true);
        }
    }

    public final void setOutputSurface(Surface surface, SurfaceSize size) {
        PlayerSession playerSession = this.session;
        Pair pair = playerSession.outputSurface;
        // The pair is replaced only when no surface is set or when the surface or size differs by
        // equals.
        if (pair == null || !((Surface) pair.first).equals(surface) || !((SurfaceSize) playerSession.outputSurface.second).equals(size)) {
            playerSession.outputSurface = Pair.create(surface, size);
            int width = size.width;
        }
    }

    public final void setPlaybackSpeed(float f) {
        FrameReleaseController releaseController = this.session.pipeline.renderer;
        releaseController.setSpeed(f);
    }

    public final void setPositionUs(long positionUs, long offsetUs) {
        PlayerSession playerSession = this.session;
        TimedQueue timestamps = playerSession.timestamps;
        // The key is 0 while pendingPositionUs is unset, else one past it: a pending value of 500
        // keys the position at 501.
        long j3 = this.pendingPositionUs;
        if (j3 == -9223372036854775807L) {
            j3 = 0;
        } else {
            j3++;
        }
        timestamps.add(j3, Long.valueOf(positionUs));
        playerSession.offsetUs = offsetUs;
        // Also asks the pipeline to record position 0 with the new offset, which adds nothing when
        // its last recorded position is already 0.
        playerSession.pipeline.updatePosition(0, offsetUs);
    }

    public final void setEffects(List list) {
        // Rebuilds only when the list differs by equals; the stored list is the given effects
        // followed by the session's fixed effects, so [A, B] with [X] gives [A, B, X].
        if (!this.effects.equals(list)) {
            PlayerSession playerSession = this.session;
            ImmutableList immutableList = playerSession.effectList;
            playerSession.graphLoader.getClass();
            this.effects = new ImmutableList.Builder().addAll((Iterable) list).addAll((Iterable) immutableList).build();
            io.bidmachine.media3.common.b_2 format = this.outputFormat;
            if (format != null) {
                TrackFormatBuilder builder = format.a();
                ColorSpec colorSpec = format.B;
                builder.colorSpec = colorSpec == null || !colorSpec.isValid() ? ColorSpec.DEFAULT : colorSpec;
                builder.build();
                Checks.checkNotNull(null);
                throw null;
            }
        }
    }

    public final void setFrameListener(VideoFrameListener videoFrameListener) {
        this.session.pipeline.frameListener = videoFrameListener;
    }

    public final void checkPendingPosition() {
        long pendingPositionUs = this.pendingPositionUs;
        PlayerSession playerSession = this.session;
        if (playerSession.lastRenderTimeUs >= pendingPositionUs) {
            long lastTimestampUs = playerSession.pipeline.pipeline.lastTimestampUs;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure leaves the cast to T unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw before the call.
        throw (T) th;
    }
}
