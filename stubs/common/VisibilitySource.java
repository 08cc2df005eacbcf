// Stand-in for the BidMachine SDK (its core is not here): who measures an ad's visibility,
// under an invented name.
package common;

public enum VisibilitySource {
    BidMachine,
    All
}
