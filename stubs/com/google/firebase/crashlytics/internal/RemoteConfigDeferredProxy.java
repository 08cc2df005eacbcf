// Stand-in for Firebase Crashlytics' remote config proxy (a crash reporting service; the served
// library keeps the step that the merged a_2 calls private): a registers the listener with the
// remote config that the provider gives; Firebase Remote Config isn't here, so there is none to
// register with.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
    }
}
