// Stand-in for the BidMachine SDK's error logger (obfuscated kf.ErrorLogger), which is not served:
// ad.internal.SafeRunnable hands it the failure of a task. It logs the failure.
package kf;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable th) {
        Log.w("ErrorLogger", th);
    }
}
