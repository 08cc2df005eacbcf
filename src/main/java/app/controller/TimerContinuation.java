/*
 * Resumption state for the controller's suspending method c. It keeps a controller reference,
 * label and result.
 */
package app.controller;

import com.draratix.android.sdk.core.DraraTixController;

import jm.Continuation2;

public final class TimerContinuation extends Continuation2 {
    public DraraTixController controllerRef;
    public int label;
    public Object result;
    public final DraraTixController owner;

    public TimerContinuation(DraraTixController draraTixController, Continuation2 completion) {
        super(completion);
        this.owner = draraTixController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters owner.c with null and 0L for its first two arguments, passing this object as
        // the continuation that carries the result.
        return this.owner.c(null, 0L, this);
    }
}
