// Stand-in for media3 internals under an invented name (a copy of its analytics collector, which
// media3 keeps package-private): the collector: its queue tracker and player.
package analytics;

import playback.PlayerApi;

public class AnalyticsHub {
    public PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    public PlayerApi player;
}
