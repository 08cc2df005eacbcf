// Stand-in for the BidMachine SDK's viewability event under an invented name (the SDK's core is
// not here).
package visibility;

public class ViewabilityInfo {
}
