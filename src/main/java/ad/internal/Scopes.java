/*
 * Holds one shared coroutine scope on the IO dispatcher with its own root Job, created once when
 * the class is initialized.
 */
package ad.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class Scopes {
    public static final CoroutineScope scope;

    static {
        // A plain Job, not a SupervisorJob, so a failed child cancels the whole scope.
        CoroutineScope ioDispatcher = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
        scope = ioDispatcher;
    }
}
