// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the code,
// and no registry here serves it): the step that app/dispatch/MultiArgDispatcher runs for id 6.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2;

public class b_2 {
    public static Object a(b_2 owner, a_2.a_3.f_2 first, a_2.a_3.f_2 second) {
        return kotlin.Unit.INSTANCE;
    }
}
