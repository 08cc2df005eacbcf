// Stand-in for the BidMachine SDK (its core is not here): the holder of an ad phase's controller under an
// invented name, which hears its view tracker.
package ads.form;

import tracking.TrackerListener;

public class AdControllerHolder implements TrackerListener {
    public AdController controller;
}
