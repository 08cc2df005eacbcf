// Stand-in for the BidMachine SDK (its core is not here): a view tracker under an invented name.
package tracking;

public class ViewTracker {
    public TrackerListener listener;
}
