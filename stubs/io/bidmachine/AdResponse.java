// Stand-in for the BidMachine SDK's auction response (the SDK's core is not here): the network
// that won, and the requests that use the response.
package io.bidmachine;

import java.util.concurrent.CopyOnWriteArraySet;

public class AdResponse {
    public final String networkName;
    private final CopyOnWriteArraySet<AdRequest> requests = new CopyOnWriteArraySet<>();

    public AdResponse(String networkName) {
        this.networkName = networkName;
    }

    public void attachAdRequest(AdRequest request) {
        requests.add(request);
    }

    public void detachAdRequest(AdRequest request) {
        requests.remove(request);
    }

    // The cache state of a response (app/webkit/compat/CompatAdapter's response cache): its
    // parameters, price and winner, whether it may be cached, and its expiry and release.
    public AdRequestParameters adRequestParameters;
    public double price;
    public NetworkAdUnit winnerNetworkAdUnit;
    public boolean cacheable = true;
    public boolean expired;
    public boolean released;
    private m1_2 status;

    public AdRequestParameters getAdRequestParameters() {
        return adRequestParameters;
    }

    public double getPrice() {
        return price;
    }

    public NetworkAdUnit getWinnerNetworkAdUnit() {
        return winnerNetworkAdUnit;
    }

    public boolean canCache() {
        return cacheable;
    }

    public m1_2 getStatus() {
        return status;
    }

    public void setStatus(m1_2 status) {
        this.status = status;
    }

    public void notifyExpired(boolean expired) {
        this.expired = expired;
    }

    public void release() {
        released = true;
        requests.clear();
    }
}
