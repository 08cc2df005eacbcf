package logging;

import android.util.Log;

/**
 * Debug log of the ad form: the message is a format when arguments follow it.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message, boolean error, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        if (error) {
            Log.e(tag, text);
        } else {
            Log.d(tag, text);
        }
    }
}
