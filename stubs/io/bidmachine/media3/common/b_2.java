// Stand-in for the format of media3 as the BidMachine SDK repackages it (the SDK is not here; its member names don't match media3's):
// its sample MIME type.
package io.bidmachine.media3.common;

public final class b_2 {
    public final String n;

    public b_2(cg.n_2 builder) {
        n = builder.m;
    }
}
