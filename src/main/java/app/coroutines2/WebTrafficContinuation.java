/*
 * Continuation for a suspending call on the web traffic view controller. It records the resume
 * value, sets the sign bit of suspendState and passes itself back to the controller's awaitResult.
 * The extra fields are there to hold values while the call is suspended.
 */
package app.coroutines2;

import android.view.ViewGroup;

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController;
import jm.ContinuationImpl;

public final class WebTrafficContinuation extends ContinuationImpl {

    public WebTrafficContinuation(final DraraTixWebTrafficViewController controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    // Stores the resume value, marks the call as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendState |= Integer.MIN_VALUE;
        // The controller's awaitResult reads suspendState and result from this object to pick up
        // where it stopped.
        return DraraTixWebTrafficViewController.awaitResult(this.controller, this);
    }

    public int suspendState;
    public Object result;
    public final DraraTixWebTrafficViewController controller;
    public ViewGroup.LayoutParams layoutParams;
    public DraraTixWebTrafficViewController trafficController;

}
