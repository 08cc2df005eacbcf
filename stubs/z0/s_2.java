// Stand-in for Compose's focus state as the app's shrinker left it (obfuscated): the six states
// in the order that app/bidmachine/util/BidMachineDecoderUtils's focus search switches on, and whether one is deactivated.
package z0;

public enum s_2 {
    Active, ActiveParent, Captured, Deactivated, DeactivatedParent, Inactive;

    public boolean f() {
        return this == Deactivated || this == DeactivatedParent;
    }
}
