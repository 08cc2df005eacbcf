// Stand-in for the BidMachine SDK's own tracking object (the SDK's core is not here).
package io.bidmachine;

public class BidMachineTrackingObject extends TrackingObject {
}
