/*
 * Adapts a one-argument callback on an ib into one of several g0_2 helpers that also take a
 * captured owner and helper. The argument order of the call depends on kind.
 */
package app.dispatch;

import com.chartboost.sdk.impl.ib;

import kotlin.jvm.functions.Function1;

// Calls the g0 helper selected by kind with the captured pair and the given value.
public final class G0Function implements Function1 {
    public final int kind;
    public final com.chartboost.sdk.impl.g0_2 owner;
    public final com.chartboost.sdk.impl.p1_2 helper;

    /**
     * The two constructors take the same values in opposite order and fill the same fields. A
     * caller can use either order and get an identical instance.
     */
    public G0Function(com.chartboost.sdk.impl.g0_2 owner, com.chartboost.sdk.impl.p1_2 helper, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
    }

    public G0Function(com.chartboost.sdk.impl.p1_2 helper, com.chartboost.sdk.impl.g0_2 owner, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            // Kinds 0–3 pass helper first, then owner. Kind 4 and the default pass owner first,
            // which selects different overloads of a and b.
            case 0:
                // The ib cast sits inside each case, so a null input is forwarded unchanged to the
                // helper.
                return com.chartboost.sdk.impl.g0_2.b(helper, owner, (ib) input);
            case 1:
                return com.chartboost.sdk.impl.g0_2.c(helper, owner, (ib) input);
            case 2:
                return com.chartboost.sdk.impl.g0_2.a(helper, owner, (ib) input);
            case 3:
                return com.chartboost.sdk.impl.g0_2.d(helper, owner, (ib) input);
            case 4:
                return com.chartboost.sdk.impl.g0_2.a(owner, helper, (ib) input);
            default:
                return com.chartboost.sdk.impl.g0_2.b(owner, helper, (ib) input);
        }
    }
}
