package coroutine.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells the task that waits on callback that one stage has finished; index records which kind of
 * DispatchTask made it.
 */
public final class ContinuationCallback implements Function0<Unit> {
    public final CompletionCallback callback;
    public final int index;

    public ContinuationCallback(CompletionCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        callback.onFinished();
        return Unit.INSTANCE;
    }
}
