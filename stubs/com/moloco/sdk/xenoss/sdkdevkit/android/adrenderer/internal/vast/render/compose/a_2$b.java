// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the code,
// and no registry here serves it): the companion step that app/dispatch/MultiArgDispatcher runs for
// id 5.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h_2;

public class a_2$b {
    public static Object a(h_2 owner, a1.c_2 first, a1.c_2 second) {
        return kotlin.Unit.INSTANCE;
    }
}
