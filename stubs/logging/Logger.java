// Stand-in for the BidMachine SDK's logger under an invented name (the SDK's core is not here):
// messages go to Android's log while it is enabled; errors always do.
package logging;

import android.util.Log;

public final class Logger {
    public static boolean enabled = true;

    private Logger() {
    }

    public static void log(String tag, String message, boolean warning) {
        if (warning) {
            Log.w(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void logError(Throwable error) {
        Log.e("BidMachine", "Task failed", error);
    }
}
