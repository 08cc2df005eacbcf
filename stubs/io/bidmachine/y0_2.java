// Stand-in for an obfuscated BidMachine SDK runnable (the SDK's core is not here): the handling of
// the install referrer client's set-up result, which the SDK reads its referrer in; that reading
// can't be told, so it does nothing.
package io.bidmachine;

public final class y0_2 implements Runnable {
    public final Object owner;
    public final int responseCode;

    public y0_2(Object owner, int responseCode) {
        this.owner = owner;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
    }
}
