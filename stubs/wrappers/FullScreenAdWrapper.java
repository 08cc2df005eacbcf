// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: an ad that is marked loaded and whose
// show events go to its holder.
package wrappers;
import io.bidmachine.ExpirationHandler;

import showevents.ShowEventHolder;

public abstract class FullScreenAdWrapper implements ExpirationHandler.Listener {
    public abstract ShowEventHolder getEventHolder();

    public abstract void notifyLoaded();
}
