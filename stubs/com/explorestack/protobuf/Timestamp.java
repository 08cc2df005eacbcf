// Stand-in for the BidMachine SDK's repackaged protobuf Timestamp (the SDK's core is not here):
// seconds and nanoseconds since the epoch.
package com.explorestack.protobuf;

public final class Timestamp {
    public final long seconds;
    public final int nanos;

    public Timestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public String toString() {
        return seconds + "." + nanos;
    }
}
