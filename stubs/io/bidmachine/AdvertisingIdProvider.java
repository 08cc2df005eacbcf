// Stand-in for the BidMachine SDK's advertising id provider (the SDK's core is not here). The id
// comes from Google Play services, which no registry here serves: without it there is no
// advertising data and the id is all zeros. A run or a test may hand in the data that Play
// services would give.
package io.bidmachine;

import android.content.Context;

public final class AdvertisingIdProvider {
    public static final class AdvertisingData {
        public final String id;
        public final boolean isLimitAdTrackingEnabled;

        public AdvertisingData(String id, boolean isLimitAdTrackingEnabled) {
            this.id = id;
            this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
        }
    }

    public static volatile AdvertisingData advertisingData;

    private AdvertisingIdProvider() {
    }

    public static String getAdvertisingId(Context context) {
        AdvertisingData data = advertisingData;
        return data != null ? data.id : "00000000-0000-0000-0000-000000000000";
    }
}
