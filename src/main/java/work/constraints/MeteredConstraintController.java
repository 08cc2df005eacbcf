/*
 * Controls work specs whose network type is 5. It treats a network state as unmet unless the
 * network is connected and, on API 26 and later, also not metered.
 */
package work.constraints;

import android.os.Build;

import androidx.work.p_2;

import preferences.WorkSpec;

import work.constraints.network.NetworkState;
import work.constraints2.ConstraintTracker;

public final class MeteredConstraintController extends BaseConstraintController {
    public static final String TAG = p_2.f("NetworkMeteredCtrlr");

    public MeteredConstraintController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        workSpec.getClass();
        return workSpec.constraints.networkType == 5;
    }

    @Override
    public final boolean isUnmet(Object t) {
        NetworkState capabilities = (NetworkState) t;
        capabilities.getClass();
        boolean connected = capabilities.connected;

        // Before API 26 only connectivity counts. For example, a connected metered network on API
        // 25 returns false, which means the constraint is met.
        if (Build.VERSION.SDK_INT < 26) {
            p_2.d().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (connected) {
                return false;
            }
            return true;
        }
        if (connected && capabilities.notMetered) {
            return false;
        }
        return true;
    }
}
