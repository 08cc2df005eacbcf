// Stand-in for an obfuscated interface that the BidMachine SDK ships in its repackaged protobuf
// package (its identity can't be told from the code; it is no protobuf class): maps a time in
// microseconds to a target time.
package com.explorestack.protobuf;
public interface c5_2 {
    long timeUsToTargetTime(long timeUs);
}
