// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: hears an ad's clicks and impressions.
package showevents;
public interface ShowEventListener extends ShowEventHolder {
    void notifyClick();

    void notifyImpression();
}
