// Stand-in for the Facebook SDK's instrument manager (an SDK internal whose feature callbacks a, b
// and c exist only under these obfuscated names): each keeps whether its instrument feature is on.
package com.facebook.internal.instrument;

public final class InstrumentManager {
    private static final boolean[] enabled = new boolean[3];

    public static void a(boolean on) {
        enabled[0] = on;
    }

    public static void b(boolean on) {
        enabled[1] = on;
    }

    public static void c(boolean on) {
        enabled[2] = on;
    }
}
