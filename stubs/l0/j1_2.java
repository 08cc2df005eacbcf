// Stand-in for Compose's Recomposer internals (its lock, state flow, close cause and frame awaiter
// are private to the library): what io/bidmachine/DispatchingFunction0 (kind 4) reads under the lock.
package l0;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class j1_2 {
    public final Object d = new Object();
    public final MutableStateFlow<Recomposer.State> o = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
    public Throwable f;
    public Continuation<Unit> awaiter;

    /** The frame awaiter to resume, taken once. */
    public Continuation<Unit> r() {
        Continuation<Unit> continuation = awaiter;
        awaiter = null;
        return continuation;
    }
}
