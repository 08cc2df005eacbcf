// Stand-in for an obfuscated Moloco VAST renderer internal: only the click step that a branch of
// the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.view.View;

public class u_2 {
    public static void a(u_2 target, View view) {
    }
}
