// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the
// code, and no registry here serves it): the crash step that app/dispatch/CrashHandlerDispatch
// calls with its b_2.
package com.moloco.sdk.internal.error.crash;

public class b_2$a {
    public static void a(b_2 handler, Thread thread, Throwable throwable) {
        if (handler.previous != null) {
            handler.previous.uncaughtException(thread, throwable);
        }
    }
}
