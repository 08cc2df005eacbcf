// Stand-in for a BidMachine SDK task that MediaEventTask posts once the media completes (the
// SDK's core is not here): it finishes the holder's measurement session.
package ad.internal;

public final class SessionCallbackTask implements Runnable {
    public final Object target;
    public final int kind;

    public SessionCallbackTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AdSessionHolder) target).finishSession();
    }
}
