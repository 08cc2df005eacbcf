/*
 * Defers one of two calls on a captured StateFlowRef. Kind 0 goes to gl_2.a and any other value to
 * j2_2.b.
 */
package app.dispatch;

import com.chartboost.sdk.impl.gl_2;
import com.chartboost.sdk.impl.j2_2;

import flow.StateFlowRef;
import kotlin.jvm.functions.Function0;

// Calls the helper selected by kind on the captured reference.
public final class XSupplier implements Function0 {
    public final int kind;
    public final StateFlowRef source;

    /**
     * The reference is captured once, so every invoke works on the same StateFlowRef.
     */
    public XSupplier(StateFlowRef source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return gl_2.a(source);
            default:
                return j2_2.b(source);
        }
    }
}
