// Stand-in for the BidMachine SDK's network initialisation callback (the SDK's core is not here):
// it belongs to one initialisation queue, and is the task that retries it; the SDK's init request
// isn't here, so a retry sends nothing.
package ad.internal;

import io.bidmachine.NetworkInitQueue;

public final class NetworkCallback implements Runnable {
    public final NetworkInitQueue queue;

    public NetworkCallback(NetworkInitQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
    }
}
