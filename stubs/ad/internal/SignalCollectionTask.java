// Placeholder for the first-commit class src/main/java/ad/internal/SignalCollectionTask.kt (issue
// 10's SDK core, not built yet): only its constructor, which app/dispatch2/TaskDispatcher calls;
// its kinds' bodies (ad phase and view types that no file holds) run nothing here. Delete it once
// that file is in the build.
package ad.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignalCollectionTask implements Function0<Object> {
    private final int kind;
    private final Object receiver;
    private final Object argument;

    public SignalCollectionTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
