// Stand-in for the BidMachine SDK's viewability model under an invented name (the SDK's core is
// not here): a largest overlap allowed within a scope (1 view siblings, 2 all views, 3 windows), as app/util/SharedUtils.toViewabilityConfig builds it.
package requirements;

public final class OverlapRequirement {
    public final int scope;
    public final float maxOverlapPercentage;

    public OverlapRequirement(int scope, float maxOverlapPercentage) {
        this.scope = scope;
        this.maxOverlapPercentage = maxOverlapPercentage;
    }
}
