// Stand-in for the BidMachine SDK (its core is not here): expires loaded ads; a listener hears its ad's expiry.
package io.bidmachine;
public class ExpirationHandler {
    public interface Listener {
        void onExpired();
    }
}
