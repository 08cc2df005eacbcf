/*
 * Function1 selected by kind: 0 hands the flag and an Ej argument to ub_2.a, while any other kind
 * reads a Pair's first element as a String key.
 */
package app.dispatch2;

import com.inmobi.media.Ej;
import com.inmobi.media.ub_2;

import kotlin.Pair;

import kotlin.text.StringsKt;

public final class FilterPredicate implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean flag;

    public FilterPredicate(boolean z, int i) {
        this.kind = i;
        this.flag = z;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ub_2.a(this.flag, (Ej) obj);
            default:
                // When the flag is set, keys starting with '$' are filtered out
                if (this.flag && StringsKt.startsWith((String) ((Pair) obj).getFirst(), "$", false)) {
                    // With flag true, ("$id", x) gives FALSE and ("id", x) gives TRUE; with flag
                    // false every pair gives TRUE, and the test is case-sensitive.
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
