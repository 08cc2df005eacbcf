// Stand-in for the DraraTix SDK core's ad cache (the SDK core is not here), under the invented
// name that ControllerComponentsImpl gives it; what it caches and registers is told nowhere.
package oc;

import android.content.Context;

import bidding.BidBridge;
import bridge.EventRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class AdCacheManager {
    public AdCacheManager(Context context, BidBridge eventBus, EventRegistry registry, CoroutineScope scope) {
    }
}
