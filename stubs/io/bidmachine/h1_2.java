// Stand-in for the BidMachine SDK's obfuscated ad process of a network ad (the SDK's core is not
// here): the container whose view reports that it has loaded.
package io.bidmachine;

public class h1_2 extends v0_2 {
    public h1_2(AdProcessCallback callback) {
        super(callback);
    }

    public void I(Object view) {
        b.processLoadSuccess();
    }
}
