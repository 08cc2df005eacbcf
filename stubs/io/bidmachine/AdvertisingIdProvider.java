// Stand-in for the BidMachine SDK's advertising id provider (the SDK's core is not here): it asks
// the served Play services ads-identifier client once and keeps the answer. Without Play services
// (as in Robolectric), or on the main thread, the client fails: there is no advertising data and
// the id is all zeros.
package io.bidmachine;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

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
        if (data == null) {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                data = new AdvertisingData(info.getId(), info.isLimitAdTrackingEnabled());
                advertisingData = data;
            } catch (Throwable e) {
                // No Play services here, or the main thread: the id stays unknown.
            }
        }
        return data != null && data.id != null ? data.id : "00000000-0000-0000-0000-000000000000";
    }
}
