/*
 * Runnable that, when run, passes its stored lifecycle events handler to one of two static handler
 * methods, choosing by kind: 0 picks one of them and any other value picks the other.
 */
package app.lifecycle;

import com.helpshift.lifecycle.HSAppLifeCycleEventsHandler;

public final class LifecycleCallback implements Runnable {
    public final int kind;
    public final HSAppLifeCycleEventsHandler handler;

    public LifecycleCallback(HSAppLifeCycleEventsHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HSAppLifeCycleEventsHandler.b(this.handler);
                return;
            default:
                HSAppLifeCycleEventsHandler.a(this.handler);
        }
    }
}
