/*
 * One controller class covers five cases chosen by kind. Kind 0 checks charging, 1 checks battery
 * not low, 2 checks network type 2, and 3 checks network type 3 (or 6 on API 30 and later). Any
 * other value, including negative ones, checks storage not low.
 */
package work.constraints;

import android.os.Build;

import preferences.WorkSpec;

import work.constraints.network.NetworkState;
import work.constraints2.ConstraintTracker;

/**
 * Checks one of several constraints, chosen by {@code kind}.
 */
public final class SwitchConstraintController extends BaseConstraintController {
    public final int kind;

    public SwitchConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        int kind = this.kind;
        workSpec.getClass();
        switch (kind) {
            case 0:
                return workSpec.constraints.charging;
            case 1:
                return workSpec.constraints.batteryNotLow;
            case 2:
                return workSpec.constraints.networkType == 2;
            case 3:
                if (workSpec.constraints.networkType == 3) {
                    return true;
                }

                // A type-6 spec matches only from API 30; on API 29 it is not matched.
                return Build.VERSION.SDK_INT >= 30 && workSpec.constraints.networkType == 6;
            default:
                return workSpec.constraints.storageNotLow;
        }
    }

    @Override
    public final boolean isUnmet(Object t) {
        boolean value;
        NetworkState capabilities;
        switch (kind) {
            case 0:
                // Kinds 0, 1 and the default treat the state as a Boolean and are unmet when it is
                // false. Unboxing a null state throws NullPointerException.
                value = (Boolean) t;
                break;
            case 1:
            default:
                value = (Boolean) t;
                break;
            case 2:
                capabilities = (NetworkState) t;
                capabilities.getClass();
                boolean atLeastApi26 = Build.VERSION.SDK_INT >= 26;
                boolean connected;
                connected = capabilities.connected;
                if (atLeastApi26) {
                    // From API 26 a connected network that is not validated still counts as unmet.
                    // Before API 26 only the connection is checked.
                    return (!connected || !capabilities.validated);
                }
                return !connected;
            case 3:
                capabilities = (NetworkState) t;
                capabilities.getClass();
                return (!capabilities.connected || capabilities.notMetered);
        }
        return !value;
    }
}
