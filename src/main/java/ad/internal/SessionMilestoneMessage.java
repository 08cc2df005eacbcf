package ad.internal;

import app.result.DescribableResult;

public final class SessionMilestoneMessage implements DescribableResult {
    public final VersionMilestone state;
    public final int kind;

    public SessionMilestoneMessage(VersionMilestone state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // app.result.DescribableResult
    public final Object get_2() {
        // Kind 0 describes a new session and any other kind a pause. The text is built only when
        // get_2 is called.
        switch (this.kind) {
            case 0:
                return "New session, milestone updated:\n" + this.state;
            default:
                return "Pause session, milestone updated:\n" + this.state;
        }
    }
}
