// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the code,
// and no registry here serves it): the platform step that the merged
// com.google.firebase.crashlytics.internal.a_2 hands Play's app set id to; it keeps the id.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public final class c_2 {
    public String appSetId;

    public static void a(c_2 provider, AppSetIdInfo info) {
        provider.appSetId = info.getId();
    }
}
