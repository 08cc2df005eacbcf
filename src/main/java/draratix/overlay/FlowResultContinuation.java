/*
 * A resumption object for MediaPlatformBridge.handleImageCaptureResult: it stores the resumed
 * value, sets the top bit of label and calls the method again with zero codes, null data and
 * itself as continuation.
 */
package draratix.overlay;

import app.media2.MediaPlatformBridge;

import runtime.Unit;

import suspend.ContinuationImpl;

public final class FlowResultContinuation extends ContinuationImpl {
    public final MediaPlatformBridge owner;
    public int label;
    public Object result;

    public FlowResultContinuation(MediaPlatformBridge mediaPlatformBridge, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaPlatformBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set top bit lets the callee tell this re-entry apart from a first call.
        this.label |= Integer.MIN_VALUE;
        this.owner.handleImageCaptureResult(0, 0, null, null, this);
        return Unit.INSTANCE;
    }
}
