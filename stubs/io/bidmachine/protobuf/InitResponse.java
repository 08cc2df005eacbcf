// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// server's init response, with the ad networks that it names in order.
package io.bidmachine.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InitResponse {
    private final List<AdNetwork> adNetworks;

    private InitResponse(List<AdNetwork> adNetworks) {
        this.adNetworks = adNetworks;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<AdNetwork> getAdNetworksList() {
        return adNetworks;
    }

    public static final class Builder {
        private final List<AdNetwork> adNetworks = new ArrayList<>();

        public Builder addAdNetworks(AdNetwork adNetwork) {
            adNetworks.add(adNetwork);
            return this;
        }

        public InitResponse build() {
            return new InitResponse(Collections.unmodifiableList(new ArrayList<>(adNetworks)));
        }
    }
}
