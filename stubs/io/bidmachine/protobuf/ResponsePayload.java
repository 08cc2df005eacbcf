// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): a
// bid payload named by the network that it is for.
package io.bidmachine.protobuf;

public final class ResponsePayload {
    private final String network;

    public ResponsePayload(String network) {
        this.network = network;
    }

    public String getNetwork() {
        return network;
    }
}
