// Stand-in for an obfuscated interface of the Mintegral SDK (its identity can't be told from the
// code, and no registry here serves it): the back-press callback that the merged
// com.google.firebase.crashlytics.internal.a_2 implements.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b_2 {
    void a();
}
