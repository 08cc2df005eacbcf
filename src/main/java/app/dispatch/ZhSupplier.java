/*
 * Defers one of three zh static calls on a captured zh instance. Kind 0 selects a, kind 1 selects
 * b, and any other value selects c.
 */
package app.dispatch;

import com.chartboost.sdk.impl.zh;

import kotlin.jvm.functions.Function0;

// Calls the zh helper selected by kind on the captured instance.
public final class ZhSupplier implements Function0 {
    public final int kind;
    public final zh source;

    /**
     * Kind is fixed here, so each instance always makes the same call.
     */
    public ZhSupplier(zh source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return zh.a(source);
            case 1:
                return zh.b(source);
            default:
                return zh.c(source);
        }
    }
}
