package coroutine.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The final callback of plans run with nothing waiting on them: it does nothing.
 */
public final class InvokeResult implements Function0<Unit> {
    public static final InvokeResult INSTANCE = new InvokeResult();

    private InvokeResult() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
