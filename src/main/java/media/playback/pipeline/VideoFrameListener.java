/*
 * Callback given a frame's time and release time along with the Media3 format and the platform
 * MediaFormat.
 */
package media.playback.pipeline;

import android.media.MediaFormat;

public interface VideoFrameListener {
    void onFrame(long timeUs, long releaseTimeUs, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
