// Stand-in for media3 internals under an invented name (a copy of its player, which
// media3 keeps package-private): the holder of its analytics collector.
package engine;

import engineanalytics.EngineAnalyticsHub;

public class EngineCollectorHost {
    public EngineAnalyticsHub analytics;
}
