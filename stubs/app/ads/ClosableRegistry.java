// Stand-in for a DraraTix SDK core part that ControllerComponentsImpl makes with the JS engine and
// its scope and keeps no reference to (the SDK core is not here); what it registers is told
// nowhere.
package app.ads;

import bridge.EventRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class ClosableRegistry {
    public ClosableRegistry(EventRegistry registry, CoroutineScope scope) {
    }
}
