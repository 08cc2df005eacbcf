/*
 * Defers a helper call on a captured m1_2. Kind 0 goes to pg_2, kind 1 to ze_2.b, and any other
 * value to ze_2.a.
 */
package app.dispatch;

import com.chartboost.sdk.impl.pg_2;
import com.chartboost.sdk.impl.ze_2;

import kotlin.jvm.functions.Function0;

// Calls the helper selected by kind on the captured m1 instance.
public final class M1Supplier implements Function0 {
    public final int kind;
    public final com.chartboost.sdk.impl.m1_2 source;

    public M1Supplier(com.chartboost.sdk.impl.m1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return pg_2.a(source);
            case 1:
                return ze_2.b(source);
            default:
                return ze_2.a(source);
        }
    }
}
