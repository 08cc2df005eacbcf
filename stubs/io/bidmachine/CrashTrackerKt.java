// Stand-in for the BidMachine SDK's crash tracker helpers (the SDK's core is not here): the
// directory of the pending crash reports, in the app's files.
package io.bidmachine;

import android.content.Context;

import java.io.File;

public final class CrashTrackerKt {
    public static File crashDir(Context context) {
        return new File(context.getFilesDir(), "bm_crashes");
    }
}
