/*
 * Wraps a given CoroutineContext as a CoroutineScope, so coroutines launched in a session run with
 * that context.
 */
package sessions;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of one ad session.
 */
public final class SessionScope implements CoroutineScope {
    public final CoroutineContext context;

    public SessionScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
