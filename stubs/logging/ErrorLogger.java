// Stand-in for the BidMachine SDK's error logger under an invented name (the SDK's core is not
// here): it logs a caught throwable, or an error message through its instance; a tagged message
// that is described when logged; debug messages; the SDK core's logger and level.
package logging;

import android.util.Log;

import results.DescribableResult;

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

    // An SDK event that app/webkit/compat/FeatureWrapper logs before it sends it.
    public static void log(Object event) {
        Log.d("BidMachine", String.valueOf(event));
    }

    // A parse error or warning whose text is built when it is logged (ad/rendering's describers).
    public static void error(app.result.DescribableResult message) {
        Log.e("BidMachine", String.valueOf(message.get_2()));
    }

    public static void warn(app.result.DescribableResult message) {
        Log.w("BidMachine", String.valueOf(message.get_2()));
    }

    public static final ErrorLogger tagged = instance;

    public static Object logger;

    public static int level = Log.INFO;

    public static void setLevel(int level) {
        ErrorLogger.level = level;
    }

    public void log(String tag, DescribableResult message) {
        Log.i(tag, String.valueOf(message.getPlatformData()));
    }

    public static void debug(String message) {
        Log.d("BidMachine", message);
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

    // A viewability rule that can't be read (app/util/SharedUtils.toViewabilityConfig).
    public static void logError(app.result.DescribableResult message) {
        error(message);
    }
}
