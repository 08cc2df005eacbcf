// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): an
// ad network that the init response names.
package io.bidmachine.protobuf;

public final class AdNetwork {
    private final String name;

    public AdNetwork(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
