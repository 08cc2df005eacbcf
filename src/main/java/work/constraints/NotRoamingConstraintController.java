/*
 * Controls work specs whose network type is 4. It treats a state as met only when the network is
 * connected and not roaming.
 */
package work.constraints;

import androidx.work.p_2;

import preferences.WorkSpec;

import work.constraints.network.NetworkState;
import work.constraints2.ConstraintTracker;

public final class NotRoamingConstraintController extends BaseConstraintController {
    static {
        p_2.f("NetworkNotRoamingCtrlr");
    }

    public NotRoamingConstraintController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        workSpec.getClass();
        return workSpec.constraints.networkType == 4;
    }

    @Override
    public final boolean isUnmet(Object t) {
        NetworkState capabilities = (NetworkState) t;
        capabilities.getClass();
        // For example, a connected network that is roaming returns true, which means the
        // constraint is unmet.
        return (!capabilities.connected || !capabilities.notRoaming);
    }
}
