// Stand-in for the DraraTix SDK core's ad loader (the SDK core is not here), under the invented
// name that ControllerComponentsImpl gives it; how it loads is told nowhere.
package oc;

import bidding.BidBridge;
import app.subtitle.ConnectionConfig;
import draratix.overlay.OverlayAdapter;

public final class AdLoader {
    public AdLoader(ConnectionConfig network, OverlayAdapter overlay, BidBridge eventBus) {
    }
}
