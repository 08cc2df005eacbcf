/*
 * Continuation that resumes a suspended fetchBid on its delegate, storing the result and
 * re-entering fetchBid with null arguments and itself.
 */
package app.coroutine;

import continuation.BaseContinuation;

public final class ContinuationImpl extends BaseContinuation {
    public Object result;
    public int label;
    public final bidding.BidBridge delegate;

    public ContinuationImpl(bidding.BidBridge delegate, BaseContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    // Sets the sign bit of label before re-entering fetchBid.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return delegate.fetchBid(null, null, this);
    }
}
