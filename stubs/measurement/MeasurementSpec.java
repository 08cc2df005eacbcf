// Stand-in for the BidMachine SDK's viewability measurement settings under an invented name (the
// SDK's core is not here): how many checks, how far apart, and the failure timeout when one is set.
package measurement;

public final class MeasurementSpec {
    public int count;
    public long intervalMs;
    public Long failureTimeoutMs;
}
