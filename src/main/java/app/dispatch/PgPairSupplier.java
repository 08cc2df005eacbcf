/*
 * Defers one of two pg_2 calls, both of which take the same captured q1_2 and wh_2 pair.
 */
package app.dispatch;

import com.chartboost.sdk.impl.pg_2;
import com.chartboost.sdk.impl.wh_2;

import kotlin.jvm.functions.Function0;

// Calls one of two pg helpers, selected by kind, with both captured arguments.
public final class PgPairSupplier implements Function0 {
    public final int kind;
    public final com.chartboost.sdk.impl.q1_2 arg1;
    public final wh_2 arg2;

    public PgPairSupplier(com.chartboost.sdk.impl.q1_2 arg1, wh_2 arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls pg_2.b; any other value calls pg_2.a.
        switch (kind) {
            case 0:
                return pg_2.b(arg1, arg2);
            default:
                return pg_2.a(arg1, arg2);
        }
    }
}
