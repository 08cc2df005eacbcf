/*
 * Wraps a w0_2 instance as a no-argument function whose result comes from one of four static w0_2
 * methods. kind 0 calls d, 1 calls a, 2 calls b, and any other value calls c.
 */
package app.dispatch;

import com.chartboost.sdk.impl.w0_2;

import kotlin.jvm.functions.Function0;

public final class ResultSupplierDispatch implements Function0 {

    public final int kind;
    public final w0_2 target;

    public ResultSupplierDispatch(w0_2 receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return w0_2.d(this.target);
            case 1:
                return w0_2.a(this.target);
            case 2:
                return w0_2.b(this.target);
            default:
                return w0_2.c(this.target);
        }
    }
}
