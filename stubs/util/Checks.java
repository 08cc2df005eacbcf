// Stand-in for the crash reporting SDK's logging check (a crash service; no registry here serves
// the SDK): it writes the message to Android's log.
package util;

import android.util.Log;

public class Checks {
    public static void logError(String message) {
        Log.e("CrashReporter", message);
    }
}
