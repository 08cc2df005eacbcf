// Stand-in for media3 internals under an invented name (a copy of its analytics collector, which
// media3 keeps package-private): its tracker of the player's period queue: the queue, the playing,
// reading and current periods, and the timelines of the periods.
package engineanalytics;

import androidx.media3.common.Timeline;

import com.google.common.collect.ImmutableList;

import engineapi.EnginePlayerApi;
import enginesource.EnginePeriodId;

public class EnginePeriodQueueTracker {
    public ImmutableList queue = ImmutableList.of();
    public EnginePeriodId playingPeriod;
    public EnginePeriodId readingPeriod;
    public EnginePeriodId currentPeriod;
    public final Timeline.Period period = new Timeline.Period();
    public Timeline timeline = Timeline.EMPTY;

    /** The queue's first period, or none while the queue is empty. */
    public static EnginePeriodId findCurrentPeriod(EnginePlayerApi player, ImmutableList queue, EnginePeriodId playingPeriod, Timeline.Period period) {
        return queue.isEmpty() ? null : (EnginePeriodId) queue.get(0);
    }

    public void updateTimelines(Timeline timeline) {
        this.timeline = timeline;
    }
}
