// Stand-in for the BidMachine SDK (its core is not here): its entry class; b collects a bid token for a
// placement. Without the SDK's server there is no token: the callback hears an empty one.
package io.bidmachine;

import android.content.Context;

public final class BidMachine {
    private BidMachine() {
    }

    public static void b(BidTokenCallback callback, Context context, AdPlacementConfig config) {
        callback.onCollected("");
    }
}
