// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the code,
// and no registry here serves it): the success step that a kind of the merged
// com.google.firebase.crashlytics.internal.a_2 calls; it does nothing.
package com.inmobi.media;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y_2;

public final class V1 {
    public static void a(y_2 target, Object result) {
    }
}
