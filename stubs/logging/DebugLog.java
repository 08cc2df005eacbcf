// Stand-in for the BidMachine SDK's log, under an invented name: reports a caught error.
package logging;
import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void report(Throwable error) {
        Log.w("BidMachineLog", error);
    }

    // The ad form's debug log: the message is a format when arguments follow it.
    public static void log(String tag, String message, boolean error, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        if (error) {
            Log.e(tag, text);
        } else {
            Log.d(tag, text);
        }
    }
}
