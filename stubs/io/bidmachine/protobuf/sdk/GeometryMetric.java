// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): a viewability rule's geometry metric,
// which app/util/SharedUtils.toViewabilityConfig reads. Plain fields, which a run or a test sets; an
// unset message field reads as absent, an unset enum as its first constant.
package io.bidmachine.protobuf.sdk;

public final class GeometryMetric {
    public boolean visible;
    public Double minAlpha;
    public Integer minWidth;
    public Integer minHeight;

    public boolean getVisible() {
        return visible;
    }

    public boolean hasMinAlpha() {
        return minAlpha != null;
    }

    public double getMinAlpha() {
        return minAlpha != null ? minAlpha : 0;
    }

    public boolean hasMinWidth() {
        return minWidth != null;
    }

    public int getMinWidth() {
        return minWidth != null ? minWidth : 0;
    }

    public boolean hasMinHeight() {
        return minHeight != null;
    }

    public int getMinHeight() {
        return minHeight != null ? minHeight : 0;
    }
}
