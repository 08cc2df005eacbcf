// Stand-in for a DraraTix SDK core part made with the JS engine (the SDK core is not here), under
// the invented name that ControllerComponentsImpl gives it; what it holds is told nowhere.
package app.placement;

import bridge.EventRegistry;

public final class AdHolder {
    public AdHolder(EventRegistry registry) {
    }
}
