// Stand-in for the BidMachine SDK's ad content types (the SDK's core is not here).
package io.bidmachine;

public enum AdContentType {
    All,
    Static,
    Video
}
