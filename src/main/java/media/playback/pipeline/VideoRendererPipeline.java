/*
 * Holds the video release controller, its clock and a FrameRenderQueue, and feeds that queue with
 * position changes. It also keeps pending frames, the current format, the last recorded position
 * and its listeners, which PlayerController and PlayerSession read and change directly.
 */
package media.playback.pipeline;

import app.render.InlineExecutor;
import app.subtitle.DispatchingCallback;

import androidx.media3.common.Format;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.TimedValueQueue;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;
import androidx.media3.exoplayer.video.VideoSink;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class VideoRendererPipeline {
    public final VideoFrameReleaseControl renderer;
    public final Clock trackSelector;
    public final FrameRenderQueue pipeline;
    public final ArrayDeque pendingQueue;
    public Format format;
    public long lastPositionUs;
    public final VideoSink.Listener emptyListener;
    public final Executor executor;
    public VideoFrameListener frameListener;

    public VideoRendererPipeline(VideoFrameReleaseControl releaseController, Clock timeSource) {
        this.renderer = releaseController;
        // The controller gets the clock before the render queue is built around it.
        releaseController.setClock(timeSource);
        this.trackSelector = timeSource;
        // The queue calls back into this pipeline through a DispatchingCallback.
        this.pipeline = new FrameRenderQueue(new DispatchingCallback(this, 13), releaseController);
        this.pendingQueue = new ArrayDeque();
        this.format = new Format.Builder().build();
        this.lastPositionUs = -9223372036854775807L;
        this.emptyListener = VideoSink.Listener.NO_OP;
        this.executor = new InlineExecutor(0);
        // Starts with a no-op frame listener, so frameListener is non-null until replaced.
        this.frameListener = new NoOpVideoFrameListener();
    }

    public final void updatePosition(long positionUs, long offsetUs) {
        // Repeated positions are dropped, so only changes are queued.
        if (positionUs != this.lastPositionUs) {
            FrameRenderQueue renderQueue = this.pipeline;
            TimedValueQueue positionQueue = renderQueue.positionQueue;
            long j3 = renderQueue.lastTimestampUs;
            // The key is 0 when no timestamp has been seen, else one past the last: with
            // lastTimestampUs unset, position 1000 goes in at key 0.
            if (j3 == -9223372036854775807L) {
                j3 = 0;
            } else {
                j3++;
            }
            positionQueue.add(j3, Long.valueOf(positionUs));
            this.lastPositionUs = positionUs;
        }
    }
}
