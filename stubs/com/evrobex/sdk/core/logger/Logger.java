// Stand-in for the wallet billing SDK's logger (the SDK is served by no registry here): it writes
// to Android's log.
package com.evrobex.sdk.core.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "EvroBexSDK";

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
