// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: the callback that a full-screen network ad is shown
// with.
package mediation;
public interface ShowCallback {
}
