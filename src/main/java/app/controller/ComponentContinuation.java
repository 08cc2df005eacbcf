/*
 * Resumption state for ControllerFactory.create. Besides label and result, it keeps an endpoint, a
 * Context and a factory reference across suspension.
 */
package app.controller;

import android.content.Context;

import jm.Continuation2;

public final class ComponentContinuation extends Continuation2 {
    public String endpoint;
    public final ControllerFactory owner;
    public Context context;
    public int label;
    public Object result;
    public ControllerFactory service;

    public ComponentContinuation(ControllerFactory factory, Continuation2 completion) {
        super(completion);
        this.owner = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls create again with null for its first two arguments. This object is passed as the
        // continuation that carries the result and the saved fields.
        return this.owner.create(null, null, this);
    }
}
