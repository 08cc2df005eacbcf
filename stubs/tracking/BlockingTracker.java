// Stand-in for the BidMachine SDK (its core is not here): a tracker of a source that reports to its
// listener, under an invented name, which io/bidmachine/DispatchingFunction0 (kind 27) makes.
package tracking;

public class BlockingTracker {
    public final TrackerSource source;
    public final TrackerListener listener;

    public BlockingTracker(TrackerSource source, TrackerListener listener) {
        this.source = source;
        this.listener = listener;
    }
}
