// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: a banner whose events are posted.
package nativeadapter;
import io.bidmachine.ExpirationHandler;

import mediation.AdInteractionCallback;

public abstract class NativeAdWrapper implements ExpirationHandler.Listener {
    public abstract AdInteractionCallback getEventCallback();

    public abstract void post(Runnable task);
}
