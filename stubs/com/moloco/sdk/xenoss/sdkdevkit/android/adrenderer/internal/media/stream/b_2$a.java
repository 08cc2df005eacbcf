// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the code,
// and no registry here serves it): a media stream's file step that app/dispatch/MultiArgDispatcher
// runs.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;

public class b_2$a {
    public static Object a(en.u_2 scope, File file, c_2.d_2 status) {
        return kotlin.Unit.INSTANCE;
    }
}
