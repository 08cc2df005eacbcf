// Stand-in for the BidMachine SDK (its core is not here): a simulated click's distribution under an
// invented name, which ad/internal/SignalCollectionTask kind 19 prints.
package ads.click;

public class Distribution {
}
