// Stand-in for the BidMachine SDK's viewability model under an invented name (the SDK's core is
// not here): the lifecycle states that the ad's view must be in, as app/util/SharedUtils.toViewabilityConfig builds it.
package requirements;

import java.util.List;

public final class LifecycleRequirement {
    public final List<LifecycleState> states;

    public LifecycleRequirement(List<LifecycleState> states) {
        this.states = states;
    }
}
