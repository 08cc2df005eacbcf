// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: the price floor parameters of a waterfall load.
package mediation;
public class AdLoadParams {
}
