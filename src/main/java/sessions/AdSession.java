package sessions;

import ads.banner.SchedulerProvider;

/**
 * One ad session: its coroutine scope and the dispatchers its work runs on.
 */
public final class AdSession {
    public final SessionScope scope;
    public final SchedulerProvider schedulers;

    public AdSession(SessionScope scope, SchedulerProvider schedulers) {
        this.scope = scope;
        this.schedulers = schedulers;
    }

    public SessionScope scope() {
        return scope;
    }
}
