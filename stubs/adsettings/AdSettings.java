// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: a network's settings for an ad unit.
package adsettings;
public class AdSettings {
}
