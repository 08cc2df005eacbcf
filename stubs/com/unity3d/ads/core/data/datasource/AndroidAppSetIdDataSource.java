// Stand-in for Unity Ads' app set id source (an ad service, served by no registry here): the
// obfuscated step that the merged com.google.firebase.crashlytics.internal.a_2 hands Play's app set
// id to; no Unity ad is served, so it does nothing.
package com.unity3d.ads.core.data.datasource;

import ba.f0_2;

public final class AndroidAppSetIdDataSource {
    public static void a(f0_2 target, Object result) {
    }
}
