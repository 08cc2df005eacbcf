// Stand-in for the DraraTix SDK core's render cache (the SDK core is not here), under the invented
// name that ControllerComponentsImpl gives it; what it keeps is told nowhere.
package gc;

import bridge.EventRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class RenderCache {
    public RenderCache(EventRegistry registry, CoroutineScope scope) {
    }
}
