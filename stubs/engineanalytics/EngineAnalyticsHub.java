// Stand-in for media3 internals under an invented name (a copy of its analytics collector, which
// media3 keeps package-private): the collector: its queue tracker and player, and the media events
// that it hears.
package engineanalytics;

import engineapi.EnginePlayerApi;
import enginesource.EngineLoadInfo;
import enginesource.EnginePeriodId;
import enginesource.EngineSourceListener;

public class EngineAnalyticsHub implements EngineSourceListener {
    public EnginePeriodQueueTracker queueTracker = new EnginePeriodQueueTracker();
    public EnginePlayerApi player;

    @Override
    public void onMediaEvent(int windowIndex, EnginePeriodId periodId, EngineLoadInfo info) {
    }
}
