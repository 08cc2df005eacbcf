// Placeholder for the first-commit class app/ads/MultiRoleHolder.kt, which doesn't compile yet (its
// owner is the timers' part): the constructor of its timer role (kind 0), which the SDK core's
// ControllerComponentsImpl makes with the JS engine and the core's scope. It goes once its own
// file is built.
package app.ads;

import bridge.EventRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class MultiRoleHolder {
    public MultiRoleHolder(EventRegistry registry, CoroutineScope scope) {
    }
}
