// Stand-in for the BidMachine SDK's repackaged protobuf Timestamps helper (the SDK's core is not
// here): a time in milliseconds as a Timestamp.
package com.explorestack.protobuf.util;

import com.explorestack.protobuf.Timestamp;

public final class Timestamps {
    private Timestamps() {
    }

    public static Timestamp fromMillis(long millis) {
        return new Timestamp(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
    }
}
