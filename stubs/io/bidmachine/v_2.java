// Stand-in for an obfuscated BidMachine SDK internal (the SDK's core is not here): the advertising id helper: b asks
// for the id (AdvertisingIdProvider), a gives it.
package io.bidmachine;

import android.content.Context;

public final class v_2 {
    private v_2() {
    }

    public static String a(Context context) {
        return AdvertisingIdProvider.getAdvertisingId(context);
    }

    public static void b(Context context) {
        AdvertisingIdProvider.getAdvertisingId(context);
    }
}
