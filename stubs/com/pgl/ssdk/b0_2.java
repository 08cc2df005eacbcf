// Stand-in for an obfuscated Pangle SDK helper (the SDK is not served) that reports a broken state,
// as the dependency-graph kind of app/ads/MultiRoleHolder calls it.
package com.pgl.ssdk;

public final class b0_2 {
    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    // Reports a null element where one was required (ad/internal/SignalCollectionTask kind 14).
    public static void i(String message) {
        android.util.Log.w("Pangle", message);
    }
}
