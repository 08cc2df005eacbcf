// Stand-in for the BidMachine SDK's viewability model under an invented name (the SDK's core is
// not here): the event that a rule reports, and whether it is billable, as app/util/SharedUtils.toViewabilityConfig builds it.
package rules;

public final class ViewabilityEvent {
    public final String event;
    public final boolean billable;

    public ViewabilityEvent(String event, boolean billable) {
        this.event = event;
        this.billable = billable;
    }
}
