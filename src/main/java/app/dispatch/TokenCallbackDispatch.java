/*
 * Forwards a single ok_2.a_2 result, along with a stored t6_2 target, to u7_2.a when kind is 0 or
 * to u7_2.b otherwise, and returns that method's result. An argument of any other type throws
 * ClassCastException.
 */
package app.dispatch;

import com.chartboost.sdk.impl.ok_2;
import com.chartboost.sdk.impl.t6_2;
import com.chartboost.sdk.impl.u7_2;

import kotlin.jvm.functions.Function1;

public final class TokenCallbackDispatch implements Function1 {

    public final int kind;
    public final t6_2 target;

    public TokenCallbackDispatch(t6_2 receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                return u7_2.a(this.target, (ok_2.a_2) result);
            default:
                return u7_2.b(this.target, (ok_2.a_2) result);
        }
    }
}
