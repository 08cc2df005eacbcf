// Stand-in for the BidMachine SDK's tracked event types (the SDK's core is not here).
package io.bidmachine;

public enum TrackEventType {
    InitLoading,
    AuctionRequest,
    Load,
    Show,
    Click,
    Close,
    Expired,
    Destroy
}
