// Stand-in for the BidMachine SDK's crash tracker (the SDK's core and its crash-report server are
// not here): the pending crash reports, files in the crash directory, are logged and removed.
package io.bidmachine;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class CrashTracker {
    public static final CrashTracker INSTANCE = new CrashTracker();

    public void reportPendingCrashes(Context context) {
        File[] reports = CrashTrackerKt.crashDir(context).listFiles();
        if (reports == null) {
            return;
        }
        for (File report : reports) {
            Log.i("BidMachine", "Crash report: " + report.getName());
            report.delete();
        }
    }
}
