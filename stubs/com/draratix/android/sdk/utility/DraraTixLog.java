// Stand-in for the DraraTix ad SDK's logger (the SDK is not served): writes to android.util.Log
// under the given tag and keeps the messages, which the JS console reads back.
package com.draratix.android.sdk.utility;

import android.content.Context;
import android.util.Log;

public final class DraraTixLog {
    public static final DraraTixLog INSTANCE = new DraraTixLog();
    public static boolean isLoggingOverrideFromServerEnabled;
    private static boolean allLoggingEnabled;
    private static final StringBuilder messages = new StringBuilder();

    private DraraTixLog() {
    }

    private static synchronized void keep(String level, String tag, String message) {
        messages.append(level).append('/').append(tag).append(": ").append(message).append('\n');
    }

    public static void d(String tag, String message) {
        keep("D", tag, message);
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        keep("E", tag, message);
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        keep("I", tag, message);
        Log.i(tag, message);
    }

    public static void v(String tag, String message) {
        keep("V", tag, message);
        Log.v(tag, message);
    }

    public static void w(String tag, String message) {
        keep("W", tag, message);
        Log.w(tag, message);
    }

    public static void setAllLoggingEnabled(Context context, boolean enabled) {
        allLoggingEnabled = enabled;
    }

    public void longDebugLog(String tag, String message) {
        d(tag, message);
    }

    public synchronized String getLoggedMessages$DraraTix_Mobile_Android_SDK_release() {
        return messages.toString();
    }

    public static void e(String message, Throwable throwable) {
        keep("E", "DraraTixLog", message + throwable);
        Log.e("DraraTixLog", message, throwable);
    }
}
