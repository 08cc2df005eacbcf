// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: the request that a waterfall load belongs to.
package adrequest;
public class AdRequestContext {
}
