// Stand-in for Helpshift's crash handler (a support service, served by no registry here): the
// step that app/dispatch/CrashHandlerDispatch calls; it hands the crash on to the handler it wraps.
package com.helpshift.exception;

public class HSUncaughtExceptionHandler {
    public static void a(Thread.UncaughtExceptionHandler handler, Thread thread, Throwable throwable) {
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
