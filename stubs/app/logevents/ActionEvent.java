// Stand-in for the BidMachine SDK's log event of an SDK action under an invented name (the SDK's
// core is not here); only the event request of the merged app.webkit.compat.FeatureWrapper logs it.
package app.logevents;

public final class ActionEvent {
    public final int action;
    public final int flags;

    public ActionEvent(int action, int flags) {
        this.action = action;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "action " + action;
    }
}
