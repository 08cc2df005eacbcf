/*
 * Resumption state for SessionController.execute. It holds a service reference, the result and the
 * label between suspensions.
 */
package app.controller;

import app.coroutines2.SessionController;

import jm.Continuation2;

public final class SessionContinuation extends Continuation2 {
    public SessionController service;
    public Object result;
    public int label;
    public final SessionController owner;

    public SessionContinuation(SessionController sessionController, Continuation2 completion) {
        super(completion);
        this.owner = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks label with its sign bit and re-enters owner.execute with this object, which
        // carries the stored result.
        return this.owner.execute(this);
    }
}
