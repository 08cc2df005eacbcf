// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): one metric that a viewability rule requires, of one kind,
// which app/util/SharedUtils.toViewabilityConfig reads. Plain fields, which a run or a test sets; an
// unset message field reads as absent, an unset enum as its first constant.
package io.bidmachine.protobuf.sdk;

public final class MetricRequirement {
    public GeometryMetric geometry;
    public VisibilityMetric visibility;
    public LifecycleMetric lifecycle;
    public OverlapMetric overlap;

    public boolean hasGeometry() {
        return geometry != null;
    }

    public GeometryMetric getGeometry() {
        return geometry;
    }

    public boolean hasVisibility() {
        return visibility != null;
    }

    public VisibilityMetric getVisibility() {
        return visibility;
    }

    public boolean hasLifecycle() {
        return lifecycle != null;
    }

    public LifecycleMetric getLifecycle() {
        return lifecycle;
    }

    public boolean hasOverlap() {
        return overlap != null;
    }

    public OverlapMetric getOverlap() {
        return overlap;
    }
}
