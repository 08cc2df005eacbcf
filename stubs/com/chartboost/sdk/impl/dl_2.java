// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a view that app/dispatch/PreDrawDispatch asks before each
// draw; it lets the draw go on.
package com.chartboost.sdk.impl;

public class dl_2 {
    public static boolean j(dl_2 view) {
        return true;
    }

    // The merged com.google.firebase.crashlytics.internal.a_2 implements this callback.
    public interface b_2 {
        void a();
    }
}
