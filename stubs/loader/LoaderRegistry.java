// Stand-in for a Pangle ad SDK class under an invented name (an ad network; no registry here
// serves the SDK); only the video cache trim of the merged events.IndicativeConfig uses it: the
// running video loads.
package loader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoaderRegistry {
    public static final Map<String, VideoLoader> loaders = new ConcurrentHashMap<>();
}
