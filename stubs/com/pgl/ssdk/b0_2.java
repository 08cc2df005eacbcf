// Stand-in for an obfuscated Pangle SDK helper (the SDK is not served) that reports a broken state,
// as the dependency-graph kind of app/ads/MultiRoleHolder calls it.
package com.pgl.ssdk;

public final class b0_2 {
    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    // A missing value, as app/util/SharedUtils.checkNotNull reports it.
    public static void i(String message) {
        throw new NullPointerException(message);
    }
}
