// Stand-in for the BidMachine SDK (its core is not here): what a view tracker reports to, under an invented name.
package tracking;

public interface TrackerListener {
}
