// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the
// code, and no registry here serves it): the crash handler that app/dispatch/CrashHandlerDispatch
// forwards to; it hands each crash on to the handler that was in place before it.
package com.moloco.sdk.internal.error.crash;

public class b_2 {
    public final Thread.UncaughtExceptionHandler previous;

    public b_2(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }
}
