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
}
