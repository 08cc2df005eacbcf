// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): a viewability rule's overlap metric,
// which app/util/SharedUtils.toViewabilityConfig reads. Plain fields, which a run or a test sets; an
// unset message field reads as absent, an unset enum as its first constant.
package io.bidmachine.protobuf.sdk;

public final class OverlapMetric {
    public OverlapScope scope = OverlapScope.OVERLAP_SCOPE_UNSPECIFIED;
    public double maxOverlapPercentage;

    public OverlapScope getScope() {
        return scope;
    }

    public double getMaxOverlapPercentage() {
        return maxOverlapPercentage;
    }

    public enum OverlapScope {
        OVERLAP_SCOPE_UNSPECIFIED, VIEW_SIBLINGS, ALL_VIEWS, WINDOWS
    }
}
