// Stand-in for the BidMachine SDK's engaged-click tracking object (the SDK's core is not here): it
// holds the ad process whose clicks the engaged-click detector reports.
package io.bidmachine;

import process.AdProcessHost;

public class EngagedClickTrackingObjectImpl {
    public final AdProcessHost host;

    public EngagedClickTrackingObjectImpl(AdProcessHost host) {
        this.host = host;
    }
}
