/*
 * Adapts the overloaded w0_2.a to a one-argument function. kind 0 passes the value as a String.
 * Any other kind unboxes it as a Boolean, so a null value throws NullPointerException there.
 */
package app.dispatch;

import com.chartboost.sdk.impl.w0_2;

import kotlin.jvm.functions.Function1;

public final class StringBooleanDispatch implements Function1 {

    public final int kind;
    public final w0_2 target;

    public StringBooleanDispatch(w0_2 receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return w0_2.a(this.target, (String) value);
            default:
                return w0_2.a(this.target, ((Boolean) value).booleanValue());
        }
    }
}
