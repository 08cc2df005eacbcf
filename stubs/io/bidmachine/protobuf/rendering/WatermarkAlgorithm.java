// Stand-in for the BidMachine SDK's generated protobuf enum (the SDK's core is not here).
package io.bidmachine.protobuf.rendering;

public enum WatermarkAlgorithm {
    WM_ALGO_UNSPECIFIED,
    WM_ALGO_RGB_STRIP,
    UNRECOGNIZED
}
