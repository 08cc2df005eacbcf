// Stand-in for the BidMachine SDK's generated protobuf enum (the SDK's core is not here): where
// the init response says that data restrictions are applied.
package io.bidmachine.protobuf.sdk;

public enum RestrictionMode {
    ONLY_BACKEND,
    INCLUDING_LOCAL,
    ONLY_LOCAL,
    UNRECOGNIZED
}
