// Stand-in for the BidMachine SDK's network ad unit manager (the SDK's core is not here): the
// network ad unit that won the last auction.
package io.bidmachine;

public class NetworkAdUnitManager {
    public NetworkAdUnit auctionResult;

    public void notifyNetworkAuctionResult(NetworkAdUnit networkAdUnit) {
        this.auctionResult = networkAdUnit;
    }

    public void notifyNetworkClearAuction() {
        this.auctionResult = null;
    }
}
