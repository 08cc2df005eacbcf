// Placeholder for the first-commit class src/main/java/io/bidmachine/DispatchingFunction0.kt, a
// merged function of 30 bodies over Okio and Compose internals that doesn't compile yet: only the
// body that coroutine/tasks/DispatchTask asks for (kind 10, the log text of an ad result step).
// Delete it once that file is in the build.
package io.bidmachine;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0<Object> {
    private final Object payload;
    private final int kind;

    public DispatchingFunction0(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "component name - " + payload;
    }
}
