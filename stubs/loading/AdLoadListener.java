// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: hears how its load ended.
package loading;
public interface AdLoadListener {
    void onLoadSucceeded();

    void onLoadFailed();
}
