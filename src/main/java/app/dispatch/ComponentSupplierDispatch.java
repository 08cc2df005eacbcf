/*
 * Wraps an n1_2 instance as a no-argument function. invoke passes the instance to the static n1_2
 * method selected by kind and returns the result. Values 0 through 7 map to f, d, c, b, a, h, e
 * and g. Every other value, 8 and above or negative, calls n1_2.i.
 */
package app.dispatch;

import com.chartboost.sdk.impl.n1_2;

import kotlin.jvm.functions.Function0;

public final class ComponentSupplierDispatch implements Function0 {

    public final int kind;
    public final n1_2 target;

    public ComponentSupplierDispatch(n1_2 receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return n1_2.f(this.target);
            case 1:
                return n1_2.d(this.target);
            case 2:
                return n1_2.c(this.target);
            case 3:
                return n1_2.b(this.target);
            case 4:
                return n1_2.a(this.target);
            case 5:
                return n1_2.h(this.target);
            case 6:
                return n1_2.e(this.target);
            case 7:
                return n1_2.g(this.target);
            default:
                return n1_2.i(this.target);
        }
    }
}
