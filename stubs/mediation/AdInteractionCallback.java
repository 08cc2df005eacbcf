// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: the callback that a shown network ad reports its
// clicks and impressions to.
package mediation;
public interface AdInteractionCallback {
}
