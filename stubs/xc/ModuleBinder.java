// Stand-in for a DraraTix SDK core part that ControllerComponentsImpl makes with the app's context
// and the JS engine and keeps no reference to (the SDK core is not here); what it binds is told
// nowhere.
package xc;

import android.content.Context;

import bridge.EventRegistry;

public final class ModuleBinder {
    public ModuleBinder(Context context, EventRegistry registry) {
    }
}
