package media.playback.pipeline;

import android.media.MediaFormat;

/**
 * Callback for frame timing and format data. The pipeline starts with a no-op instance.
 */
public interface VideoFrameListener {
    void onFrame(long timeUs, long releaseTimeUs, io.bidmachine.media3.common.b_2 format, MediaFormat mediaFormat);
}
