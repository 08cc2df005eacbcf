// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): a viewability rule's visibility metric,
// which app/util/SharedUtils.toViewabilityConfig reads. Plain fields, which a run or a test sets; an
// unset message field reads as absent, an unset enum as its first constant.
package io.bidmachine.protobuf.sdk;

public final class VisibilityMetric {
    public VisibilityScope scope = VisibilityScope.VISIBILITY_SCOPE_UNSPECIFIED;
    public double minVisiblePercentage;

    public VisibilityScope getScope() {
        return scope;
    }

    public double getMinVisiblePercentage() {
        return minVisiblePercentage;
    }

    public enum VisibilityScope {
        VISIBILITY_SCOPE_UNSPECIFIED, PARENT_VIEW, SCREEN, SAFE_AREA
    }
}
