// Stand-in for the BidMachine SDK's generated protobuf message (the SDK's core is not here): a viewability rule's lifecycle metric,
// which app/util/SharedUtils.toViewabilityConfig reads. Plain fields, which a run or a test sets; an
// unset message field reads as absent, an unset enum as its first constant.
package io.bidmachine.protobuf.sdk;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleMetric {
    public final List<LifecycleState> requiredStates = new ArrayList<>();

    public List<LifecycleState> getRequiredStatesList() {
        return requiredStates;
    }

    public enum LifecycleState {
        LIFECYCLE_STATE_UNSPECIFIED, HAS_WINDOW_FOCUS
    }
}
