// Stand-in for the BidMachine SDK's viewability tracker listener under an invented name (the SDK's
// core is not here): what the ad object's tracker reports.
package viewability;

import trackererror.AdError2;
import visibility.ViewabilityInfo;

public interface ViewabilityTracker {
    void reportViewability(ViewabilityInfo viewabilityInfo);

    void reportViewabilityWithCode(ViewabilityInfo viewabilityInfo, AdError2 error);
}
