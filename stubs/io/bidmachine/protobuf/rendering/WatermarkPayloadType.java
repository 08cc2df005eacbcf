// Stand-in for the BidMachine SDK's generated protobuf enum (the SDK's core is not here).
package io.bidmachine.protobuf.rendering;

public enum WatermarkPayloadType {
    WM_PAYLOAD_UNSPECIFIED,
    WM_PAYLOAD_BID_ID,
    UNRECOGNIZED
}
