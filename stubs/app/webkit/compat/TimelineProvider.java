// Stand-in for ExoPlayer's internal segment index interface under an invented name (the served
// ExoPlayer doesn't expose it): the timeline of a stream that app/webkit/compat/CompatAdapter's
// single-segment role answers.
package app.webkit.compat;

import segment.SampleStream;

public interface TimelineProvider {
    long getDurationUs(long segmentNum, long periodDurationUs);

    long getCurrentOffset(long timeUs, long periodDurationUs);

    long getNextSyncPosition(long timeUs, long periodDurationUs);

    long getFirstAvailableOffset(long timeUs, long periodDurationUs);

    long getBufferedDurationUs();

    long getRateScale(long periodDurationUs);

    SampleStream getSampleStream(long segmentNum);

    long getPlaybackSpeedRatio(long timeUs, long periodDurationUs);
}
