/*
 * VideoFrameListener whose onFrame ignores every call; VideoRendererPipeline installs it so its
 * frame listener starts non-null.
 */
package media.playback.pipeline;

import android.media.MediaFormat;

public final class NoOpVideoFrameListener implements VideoFrameListener {
    @Override
    public final void onFrame(long timeUs, long releaseTimeUs, androidx.media3.common.Format format, MediaFormat mediaFormat) {
    }
}
