/*
 * Passes a stored kotlin.Lazy to zh.a, zh.b or zh.c for kind 0, 1 or any other value, and returns
 * the result. The Lazy itself is passed rather than its value.
 */
package app.dispatch;

import com.chartboost.sdk.impl.zh;

import kotlin.jvm.functions.Function0;

public final class ZhSupplierDispatch implements Function0 {

    public final int kind;
    public final kotlin.Lazy source;

    public ZhSupplierDispatch(kotlin.Lazy source, int arity) {
        this.kind = arity;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return zh.a(this.source);
            case 1:
                return zh.b(this.source);
            default:
                return zh.c(this.source);
        }
    }
}
