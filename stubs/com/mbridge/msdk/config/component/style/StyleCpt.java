// Stand-in for a Mintegral style component (the SDK is not served): only the click step that a
// branch of the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.mbridge.msdk.config.component.style;

import android.view.View;

public class StyleCpt {
    public static void j(StyleCpt target, View view) {
    }
}
