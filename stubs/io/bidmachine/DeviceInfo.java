// Stand-in for the BidMachine SDK's device info (the SDK's core is not here): the application
// context that device values are read from.
package io.bidmachine;

import android.content.Context;

public class DeviceInfo {
    public final Context appContext;

    public DeviceInfo(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
