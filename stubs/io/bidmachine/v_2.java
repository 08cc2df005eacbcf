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

    // The advertising id's limit-tracking state, once it is known.
    public static volatile Info d;

    public static final class Info {
        private final boolean limitAdTrackingEnabled;

        public Info(boolean limitAdTrackingEnabled) {
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
