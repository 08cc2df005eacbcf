// Stand-in for the IAB Open Measurement SDK (OMID), as the BidMachine SDK repackages it; it is
// not served by a registry. The SDK is activated once per process.
package com.iab.omid.library.appodeal;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
