package media.playback.pipeline;

import android.media.MediaFormat;

/**
 * Default listener so the pipeline always has one to call. It ignores every frame.
 */
public final class NoOpVideoFrameListener implements VideoFrameListener {
    @Override
    public final void onFrame(long timeUs, long releaseTimeUs, io.bidmachine.media3.common.b_2 format, MediaFormat mediaFormat) {
    }
}
