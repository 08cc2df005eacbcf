// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a crash handler that app/dispatch/CrashHandlerDispatch
// calls; it hands the crash on to the handler it wraps.
package com.chartboost.sdk.impl;

public class m7 {
    public static void a(Thread.UncaughtExceptionHandler handler, Thread thread, Throwable throwable) {
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
