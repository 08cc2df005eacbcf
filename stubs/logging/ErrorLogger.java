// Stand-in for the BidMachine SDK's error logger under an invented name (the SDK's core is not
// here): it logs a caught throwable, or an error message through its instance.
package logging;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        Log.w("BidMachine", throwable);
    }

    public static final ErrorLogger instance = new ErrorLogger();

    public void error(String message) {
        Log.e("BidMachine", message);
    }

    // Members that the network adapters and their tasks call.
    public static void logThrowable(Throwable throwable) {
        log(throwable);
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }

    public static void log(Object context, kotlin.jvm.functions.Function0<?> message) {
        Log.e("BidMachine", context + ": " + message.invoke());
    }

    public static void logEvent(String tag, String event) {
        Log.d("BidMachine", tag + ": " + event);
    }
}
