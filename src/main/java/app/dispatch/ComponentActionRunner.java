/*
 * Binds one l0_2 instance and, on invoke, passes it to one of twelve static l0_2 methods chosen by
 * kind, returning that method's result. Values 0 through 10 map, in order, to b, h, g, d, l, a, e,
 * j, f, c and k. Any other value, such as 11 or -1, calls l0_2.i.
 */
package app.dispatch;

import com.chartboost.sdk.impl.l0_2;

import kotlin.jvm.functions.Function0;

public final class ComponentActionRunner implements Function0 {

    public final int kind;
    public final l0_2 target;

    public ComponentActionRunner(l0_2 receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return l0_2.b(this.target);
            case 1:
                return l0_2.h(this.target);
            case 2:
                return l0_2.g(this.target);
            case 3:
                return l0_2.d(this.target);
            case 4:
                return l0_2.l(this.target);
            case 5:
                return l0_2.a(this.target);
            case 6:
                return l0_2.e(this.target);
            case 7:
                return l0_2.j(this.target);
            case 8:
                return l0_2.f(this.target);
            case 9:
                return l0_2.c(this.target);
            case 10:
                return l0_2.k(this.target);
            default:
                return l0_2.i(this.target);
        }
    }
}
