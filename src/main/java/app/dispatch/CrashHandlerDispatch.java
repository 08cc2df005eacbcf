/*
 * Serves as a thread's uncaught-exception handler: it forwards the thread and throwable, together
 * with a stored target, to one of three static handlers. kind 0 and 1 need the target to be a
 * Thread.UncaughtExceptionHandler. Any other kind casts it to the crash b_2 type, so a mismatched
 * target throws ClassCastException inside the handler.
 */
package app.dispatch;

import com.chartboost.sdk.impl.m7;
import com.helpshift.exception.HSUncaughtExceptionHandler;
import com.moloco.sdk.internal.error.crash.b_2$a;

public final class CrashHandlerDispatch implements Thread.UncaughtExceptionHandler {

    public final int kind;
    public final Object target;

    public CrashHandlerDispatch(Object receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        switch (this.kind) {
            case 0:
                m7.a((Thread.UncaughtExceptionHandler) this.target, thread, th);
                return;
            case 1:
                HSUncaughtExceptionHandler.a((Thread.UncaughtExceptionHandler) this.target, thread, th);
                return;
            default:
                b_2$a.a((com.moloco.sdk.internal.error.crash.b_2) this.target, thread, th);
                return;
        }
    }
}
