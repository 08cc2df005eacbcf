// Stand-in for media3's video frame render control under an invented name (a package-private class
// of the served library, whose stream-offset queue and last input timestamp it keeps private); only
// media/playback/pipeline/VideoRendererPipeline builds it and records positions in its queue.
package media.playback.pipeline;

import androidx.media3.common.util.TimedValueQueue;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

import app.subtitle.DispatchingCallback;

public final class FrameRenderQueue {
    public final TimedValueQueue<Long> positionQueue = new TimedValueQueue<>();
    // No input timestamp yet.
    public long lastTimestampUs = -9223372036854775807L;

    public FrameRenderQueue(DispatchingCallback frameRenderer, VideoFrameReleaseControl releaseControl) {
    }
}
