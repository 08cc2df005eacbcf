// Stand-in for the BidMachine SDK's log event of a failed SDK action under an invented name (the
// SDK's core is not here); only the event request of the merged app.webkit.compat.FeatureWrapper
// logs it.
package app.logevents;

import errors.AdErrorInfo;

public final class ActionErrorEvent {
    public final int action;
    public final AdErrorInfo error;
    public final int flags;

    public ActionErrorEvent(int action, AdErrorInfo error, int flags) {
        this.action = action;
        this.error = error;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "action " + action + ": " + error;
    }
}
