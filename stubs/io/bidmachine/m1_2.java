// Stand-in for an obfuscated BidMachine SDK enum (the SDK's core is not here): a cached auction
// response's state.
package io.bidmachine;

public enum m1_2 {
    Idle,
    Busy
}
