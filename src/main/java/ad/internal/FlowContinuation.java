/*
 * Continuation for a suspended SuspendingSource.fetch call: resuming stores the value, sets the
 * sign bit of suspendFlags and calls fetch again with itself.
 */
package ad.internal;

public final class FlowContinuation extends jm.Continuation2 {
    public Object result;
    public final SuspendingSource outer;
    public int suspendFlags;

    public FlowContinuation(SuspendingSource callerFunction, jm.Continuation2 completion) {
        super(completion);
        this.outer = callerFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.outer.fetch(null, this);
    }
}
