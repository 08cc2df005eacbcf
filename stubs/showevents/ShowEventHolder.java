// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: what holds an ad's show events.
package showevents;
public interface ShowEventHolder {
}
