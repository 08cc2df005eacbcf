// Stand-in for the DraraTix SDK core's module configuration service (the SDK core is not here),
// under the invented name that ControllerComponentsImpl gives it; what it serves is told nowhere.
package xc;

import android.content.Context;

import bridge.EventRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class ModuleConfigService {
    public ModuleConfigService(Context context, EventRegistry registry, CoroutineScope scope) {
    }
}
