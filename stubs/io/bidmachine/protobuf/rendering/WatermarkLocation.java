// Stand-in for the BidMachine SDK's generated protobuf enum (the SDK's core is not here).
package io.bidmachine.protobuf.rendering;

public enum WatermarkLocation {
    WM_LOCATION_UNSPECIFIED,
    WM_LOCATION_TOP_LEFT,
    WM_LOCATION_TOP_CENTER,
    WM_LOCATION_TOP_RIGHT,
    WM_LOCATION_BOTTOM_LEFT,
    WM_LOCATION_BOTTOM_CENTER,
    WM_LOCATION_BOTTOM_RIGHT,
    UNRECOGNIZED
}
