// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): the
// watermark that a rendering config asks for. Plain fields, read as rendering/Rendering's are.
package io.bidmachine.protobuf.rendering;

public final class WatermarkConfiguration {
    private static final WatermarkConfiguration DEFAULT = new WatermarkConfiguration();

    public WatermarkAlgorithm algorithm = WatermarkAlgorithm.WM_ALGO_UNSPECIFIED;
    public WatermarkPayloadType payloadType = WatermarkPayloadType.WM_PAYLOAD_UNSPECIFIED;
    public String baseColorRgb = "";
    public WatermarkLocation location = WatermarkLocation.WM_LOCATION_UNSPECIFIED;

    public static WatermarkConfiguration getDefaultInstance() {
        return DEFAULT;
    }

    public WatermarkAlgorithm getAlgorithm() {
        return algorithm;
    }

    public WatermarkPayloadType getPayloadType() {
        return payloadType;
    }

    public String getBaseColorRgb() {
        return baseColorRgb;
    }

    public WatermarkLocation getLocation() {
        return location;
    }
}
