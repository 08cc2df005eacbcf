/*
 * Holds the suspended state of a SuspendingSource.loadAll call, including the current entry,
 * source, cache target, iterator, collection and index, so that resuming can go on from where it
 * stopped.
 */
package ad.internal;

import java.util.Collection;
import java.util.Iterator;

public final class ContinuationState extends jm.Continuation2 {
    public ad.process.RequestParams entry;
    public Object result;
    public final SuspendingSource outer;
    public int suspendFlags;
    public SuspendingSource source;
    public app.mediacache.FileCacheManager target;
    public Iterator iterator;
    public Collection items;
    public int index;

    public ContinuationState(SuspendingSource callerFunction, jm.Continuation2 completion) {
        super(completion);
        this.outer = callerFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the other flag bits, then re-enters loadAll with null
        // arguments and this object.
        this.suspendFlags |= Integer.MIN_VALUE;
        return outer.loadAll(null, 0,  null, this);
    }
}
