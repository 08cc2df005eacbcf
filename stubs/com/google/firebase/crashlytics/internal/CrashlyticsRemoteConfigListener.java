// Stand-in for Firebase Crashlytics' remote config listener (a crash reporting service): the type
// that a kind of the merged a_2 hands to RemoteConfigDeferredProxy.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsRemoteConfigListener {
}
