// Stand-in for the BidMachine SDK's viewability model under an invented name (the SDK's core is
// not here): a lifecycle state that a rule may require, as app/util/SharedUtils.toViewabilityConfig builds it.
package requirements;

public enum LifecycleState {
    HAS_WINDOW_FOCUS
}
