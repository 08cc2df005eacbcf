// Stand-in for the BidMachine SDK's viewability model under an invented name (the SDK's core is
// not here): a required visible share within a scope (1 parent view, 2 screen, 3 safe area), as app/util/SharedUtils.toViewabilityConfig builds it.
package requirements;

public final class VisibilityRequirement {
    public final int scope;
    public final float minVisiblePercentage;

    public VisibilityRequirement(int scope, float minVisiblePercentage) {
        this.scope = scope;
        this.minVisiblePercentage = minVisiblePercentage;
    }
}
