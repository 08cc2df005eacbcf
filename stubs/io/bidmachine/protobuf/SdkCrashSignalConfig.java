// Stand-in for the BidMachine SDK's generated crash-signal config message (the SDK's core is not
// here): a plain field that a run or a test sets, read as the generated getter reads it.
package io.bidmachine.protobuf;

public final class SdkCrashSignalConfig {
    public boolean crashTrackingEnabled;

    public boolean getCrashTrackingEnabled() {
        return crashTrackingEnabled;
    }
}
