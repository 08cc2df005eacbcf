/*
 * Continuation state for PlacementControllerImpl.execute. When resumed, it stores the result, sets
 * the sign bit of label, and calls execute again, passing itself.
 */
package app.placement;

public final class ControllerContinuation extends internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PlacementControllerImpl controller;

    public ControllerContinuation(PlacementControllerImpl placementControllerImpl, internal.ContinuationImpl continuation) {
        super(continuation);
        this.controller = placementControllerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return controller.execute(null, this);
    }
}
