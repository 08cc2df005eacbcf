/*
 * Pairs a kk_2 instance with a list and, on invoke, hands both to kk_2.a for kind 0, kk_2.b for
 * kind 1, or kk_2.c for any other value. The field holds the list reference itself, so later
 * changes to the list are visible to the call.
 */
package app.dispatch;

import com.chartboost.sdk.impl.kk_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListTaskRunner implements Function0 {

    public final int kind;
    public final kk_2 target;
    public final List arguments;

    public ListTaskRunner(kk_2 receiver, List arguments, int arity) {
        this.kind = arity;
        this.target = receiver;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return kk_2.a(this.target, this.arguments);
            case 1:
                return kk_2.b(this.target, this.arguments);
            default:
                return kk_2.c(this.target, this.arguments);
        }
    }
}
