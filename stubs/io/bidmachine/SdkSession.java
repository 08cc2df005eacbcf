// Stand-in for the BidMachine SDK's session info (the SDK's core is not here): when the device
// last booted, and the boot times seen before (only this one without the SDK's store; SdkCore's
// getBootupTime and getBootupHistory keep the full history).
package io.bidmachine;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;
import java.util.List;

public class SdkSession {
    public long getLastBootUp(Context context) {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public List<Long> getLastBootUpHistory(Context context) {
        return Collections.singletonList(getLastBootUp(context));
    }
}
