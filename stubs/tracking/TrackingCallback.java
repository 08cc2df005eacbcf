// Stand-in for the BidMachine SDK's init request listener under an invented name (the SDK's core
// is not here): the end of an init attempt, with its error.
package tracking;

public interface TrackingCallback {
    void onInitLoadingFinished(Object error);
}
