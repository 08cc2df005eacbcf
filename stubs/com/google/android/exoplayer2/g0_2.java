// Stand-in for an obfuscated BidMachine SDK log message (the SDK's core is not here): the delay
// before the next init attempt.
package com.google.android.exoplayer2;

public final class g0_2 {
    public final long delay;

    public g0_2(long delay) {
        this.delay = delay;
    }

    @Override
    public String toString() {
        return "init failed, retry in " + delay + " ms";
    }
}
