// Stand-in for an obfuscated helper that R8 put in this package (its identity can't be told from
// the code): it reports an operation on an empty collection, as Kotlin's reduce does.
package com.google.firebase.crashlytics;

public final class c_2 {
    private c_2() {
    }

    public static void i(String message) {
        throw new UnsupportedOperationException(message);
    }
}
