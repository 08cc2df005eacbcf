/*
 * Holds four untyped arguments and forwards them to one of two static calls when invoke runs. The
 * arguments are stored as Object and cast only inside invoke, so a wrong type shows up as a
 * ClassCastException at call time.
 */
package app.dispatch;

import com.chartboost.sdk.impl.k8_2;
import com.chartboost.sdk.impl.nh_2;
import com.chartboost.sdk.impl.o7_2;
import com.chartboost.sdk.impl.pg_2;
import com.chartboost.sdk.impl.wj_2;
import com.chartboost.sdk.impl.yj;

import functions.Callback;
import kotlin.jvm.functions.Function0;

// Passes four captured arguments to the callee selected by kind.
public final class FourArgSupplier implements Function0 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kind is the last parameter. Nothing checks that the four arguments match the types the
     * chosen case will cast them to.
     */
    public FourArgSupplier(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // In this case the third argument is itself cast to pg_2, the class whose method
                // is called.
                return pg_2.a((com.chartboost.sdk.impl.m1_2) arg1, (o7_2) arg2, (pg_2) arg3, (com.chartboost.sdk.impl.q1_2) arg4);
            // Any kind other than 0 takes this path.
            default:
                return yj.a((Callback) arg1, (wj_2) arg2, (nh_2) arg3, (k8_2) arg4);
        }
    }
}
