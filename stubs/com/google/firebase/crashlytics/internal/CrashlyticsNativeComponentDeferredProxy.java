// Stand-in for Firebase Crashlytics' native component proxy (a crash reporting service; the
// served library keeps the step that the merged a_2 calls private): b keeps the provider of the
// native component once it is available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    public Provider provider;

    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.provider = provider;
    }
}
