/*
 * Adapts a two-argument callback carrying an ib and a CBError into one of three g0_2 helpers. The
 * captured owner and helper are prepended to the call.
 */
package app.dispatch;

import com.chartboost.sdk.impl.ib;
import com.chartboost.sdk.internal.Model.CBError;

import kotlin.jvm.functions.Function2;

// Calls the g0 helper selected by kind with the captured pair, the value and the error.
public final class G0BiFunction implements Function2 {
    public final int kind;
    public final com.chartboost.sdk.impl.g0_2 owner;
    public final com.chartboost.sdk.impl.p1_2 helper;

    /**
     * The owner and helper are captured once and reused for every invoke.
     */
    public G0BiFunction(com.chartboost.sdk.impl.g0_2 owner, com.chartboost.sdk.impl.p1_2 helper, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both casts run before the switch, so a wrong argument type fails for every kind, not
        // just one.
        int kind = this.kind;
        ib ibRequest = (ib) first;
        CBError cBError = (CBError) second;
        switch (kind) {
            case 0:
                return com.chartboost.sdk.impl.g0_2.b(owner, helper, ibRequest, cBError);
            case 1:
                return com.chartboost.sdk.impl.g0_2.c(owner, helper, ibRequest, cBError);
            // Kinds other than 0 and 1 route to g0_2.a.
            default:
                return com.chartboost.sdk.impl.g0_2.a(owner, helper, ibRequest, cBError);
        }
    }
}
