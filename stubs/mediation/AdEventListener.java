// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: the waterfall's event callback for a shown
// network ad. Its owner is the BidMachine ad's container, whose process callback hears the clicks
// and impressions.
package mediation;
import app.ads.AdContainer;

import io.bidmachine.AdProcessCallback;

public class AdEventListener implements ShowCallback, AdInteractionCallback {
    public final Object owner;

    public AdEventListener(Object owner) {
        this.owner = owner;
    }

    public void reportClick() {
        ((AdProcessCallback) ((AdContainer) owner).container).processClicked();
    }

    public void reportImpression() {
        ((AdProcessCallback) ((AdContainer) owner).container).processShown();
    }
}
