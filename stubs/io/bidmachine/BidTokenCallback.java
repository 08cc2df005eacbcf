// Stand-in for the BidMachine SDK (its core is not here): what hears a bid token.
package io.bidmachine;

public interface BidTokenCallback {
    void onCollected(String bidToken);
}
