// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the code,
// and no registry here serves it): the linear-ad step that app/dispatch/MultiArgDispatcher runs for
// id 7.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2;

public class j {
    public static Object a(k_2 owner, a_2.a_3.c_2 first, a_2.a_3.c_2.a_4 second) {
        return kotlin.Unit.INSTANCE;
    }
}
