// Stand-in for the BidMachine SDK (its core is not here): an ad placeholder under an invented name,
// which holds the ad phase's controller.
package ads.placeholder;

import ads.phase.AdPhaseController;

public class PlaceholderHolder {
    public AdPhaseController controller;
}
