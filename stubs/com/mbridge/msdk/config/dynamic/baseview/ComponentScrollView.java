// Stand-in for a Mintegral dynamic view (the SDK is not served): only the click step that a branch
// of the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentScrollView {
    public static void a(ComponentScrollView target, View view) {
    }
}
