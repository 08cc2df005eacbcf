// Stand-in for the BidMachine SDK (its core is not here): a tracker's source and its listener, under
// an invented name, which io/bidmachine/DispatchingFunction0 (kind 27) makes a tracker of.
package tracking;

public class TrackerSource {
    public TrackerListener listener;
}
