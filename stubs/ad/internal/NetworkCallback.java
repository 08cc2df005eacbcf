// Stand-in for the BidMachine SDK's network initialisation callback (the SDK's core is not here):
// it belongs to one initialisation queue.
package ad.internal;

import io.bidmachine.NetworkInitQueue;

public final class NetworkCallback {
    public final NetworkInitQueue queue;

    public NetworkCallback(NetworkInitQueue queue) {
        this.queue = queue;
    }
}
