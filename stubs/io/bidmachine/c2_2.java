// Stand-in for an obfuscated BidMachine SDK internal (the SDK's core is not here): the init
// request task, with its network init queue (b).
package io.bidmachine;

public final class c2_2 {
    public final NetworkInitQueue b;

    public c2_2(NetworkInitQueue b) {
        this.b = b;
    }
}
