// Stand-in for an ad SDK type under an invented name whose identity can't be told; only a branch of
// the merged events.IndicativeConfig names it (a DraraTix hook made with the JS bridge and the
// presenter holder; what it registers is told nowhere).
package listeners;

import bridge.EventRegistry;

public final class RegistrationHook {
    public final EventRegistry registry;
    public final Object target;

    public RegistrationHook(EventRegistry registry, Object target) {
        this.registry = registry;
        this.target = target;
    }
}
